package app.page;

/**
 * Marks a pager page that FragmentListPagerAdapter may destroy when it leaves the pager's window;
 * every other page is kept alive once created.
 */
public interface DestroyablePage {
}
