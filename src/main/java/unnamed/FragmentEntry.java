/*
 * Pairs a fragment class with the pager adapter that owns it; MainPagerAdapter reads the class to
 * build each page.
 */
package unnamed;

class FragmentEntry {

	final MainPagerAdapter pager;
	private Class fragmentClass;


	public FragmentEntry(MainPagerAdapter pager, Class fragmentClass) {
		this.pager = pager;
		this.fragmentClass = fragmentClass;
	}

	Class getFragmentClass() {
		return this.fragmentClass;
	}
}
