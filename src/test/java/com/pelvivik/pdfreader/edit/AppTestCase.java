package com.pelvivik.pdfreader.edit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;

import unnamed.AppPrefs;
import unnamed.DocumentStore;

/**
 * Robolectric builds a new application for each test, while the app's singletons and ButterKnife's
 * click debouncing are static: they are reset here so that no test sees another's state.
 */
public abstract class AppTestCase {

    @Before
    public void resetStatics() throws Exception {
        setStatic(AppPrefs.class, "instance", null);
        setStatic(DocumentStore.class, "instance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper, its clock going on, until the condition holds: for delayed work and for
     * work that a background thread posts.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
            idleFor(50);
        }
    }

    /**
     * Lays the list out in a tall frame and gives each row's text in the view of that id, or null
     * for a row without one.
     */
    protected static List<String> rowTexts(RecyclerView list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    protected static View row(RecyclerView list, int position) {
        rowTexts(list, View.NO_ID);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
