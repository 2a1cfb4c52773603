package pages;

/**
 * Marks a pager page that FragmentListPagerAdapter really destroys when it leaves the pager;
 * other pages are kept.
 */
public interface DestroyablePage {
}
