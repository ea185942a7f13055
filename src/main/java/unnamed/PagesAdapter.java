/*
 * The pager's page adapter: gives the page for each position and shows it in a container of the
 * activity it was built with.
 */
package unnamed;

public abstract class PagesAdapter {
    private final BaseActivity activity;

    public PagesAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public abstract PageFragment createFragment(int position);

    public abstract int getItemCount();

    public void showPage(int containerId, int position) {
        activity.getFragmentManager().beginTransaction().replace(containerId, createFragment(position)).commit();
    }
}
