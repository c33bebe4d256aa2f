/*
 * Shows a vertical RecyclerView of articles with grouped item decoration and reports whether the
 * list is scrolled to the top. init sets the layout manager, the decoration and the adapter, then
 * runs two empty hooks.
 */
package net.fenrelix.luckycalendar.ui.frag;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.common.BaseFragment;
import net.fenrelix.luckycalendar.group.GroupItemDecoration;
import net.fenrelix.luckycalendar.ui.ArticleAdapter;

public class PagerFragment extends BaseFragment {

  public static PagerFragment newInstance() {
    return new PagerFragment();
  }

  private RecyclerView mRecyclerView;

  @Override
  public int layoutID() {
    return R.layout.fragment_pager;
  }

  @Override
  public void init(View view) {
    mRecyclerView = view.findViewById(R.id.recyclerView);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.addItemDecoration(new GroupItemDecoration());
    mRecyclerView.setAdapter(new ArticleAdapter(getContext()));
    initView();
    initData();
  }

  /**
   * Both hooks run after the adapter is set, so an override finds the RecyclerView ready.
   */
  protected void initData() {
  }

  protected void initView() {
  }

  public boolean isScrollTop() {
    // Returns false before init has run; after that, true only at a vertical scroll offset of
    // zero.
    if (mRecyclerView == null) {
      return false;
    }
    return mRecyclerView.computeVerticalScrollOffset() == 0;
  }
}
