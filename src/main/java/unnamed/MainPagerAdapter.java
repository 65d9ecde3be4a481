/*
 * Pager adapter for the main screen with two pages, RecentFragment and then LocalFragment. Each
 * page is built by calling, through reflection, a static no-argument getInstance method on the
 * stored class. The FragmentStatePagerAdapter base decides when getItem runs and when page state
 * is kept or dropped.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelvivik.pdfreader.edit.fragment.LocalFragment;
import com.pelvivik.pdfreader.edit.fragment.RecentFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
	private Context context;
	private List<FragmentEntry> fragments = new ArrayList<>();

	public MainPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;

		// The order of the list fixes the page positions: 0 is recent and 1 is local.
		fragments.add(new FragmentEntry(this, RecentFragment.class));
		fragments.add(new FragmentEntry(this, LocalFragment.class));
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Fallback page: if the reflective call fails, this empty Fragment is returned.
		Fragment fragment = new Fragment();
		try {
			// invoke(null) works only because getInstance is static; getDeclaredMethod finds it
			// only if it is declared on that exact class.
			fragment = (Fragment)fragments.get(position).getFragmentClass().getDeclaredMethod("getInstance").invoke(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fragment;
	}
}
