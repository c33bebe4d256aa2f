/*
 * Base fragment that hands visibility tracking to a FragmentUserVisibleController and adds small
 * view helpers. Activity creation, resume, pause and setUserVisibleHint are forwarded to the
 * controller after the superclass runs, and the waiting and visible queries read back from it. The
 * controller is given this fragment as both fragment and callback. onVisibleToUserChanged and
 * onMiddleButtonClicked do nothing here and are left for subclasses.
 */
package net.fenrelix.luckycalendar.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxFragment;

public class LCBaseFragment extends RxFragment implements FragmentUserVisibleController.UserVisibleCallback {

    public boolean firstShowView = true;
    private FragmentUserVisibleController mController;

    public LCBaseFragment() {
        // Built in the constructor, so it exists before any lifecycle method below forwards to it.
        mController = new FragmentUserVisibleController(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Does nothing if the view is not created yet or has no child with android.R.id.empty.
     */
    protected void showEmptyView(boolean show) {
        if (getView() != null) {
            View view = getView().findViewById(android.R.id.empty);
            if (view != null) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    protected String getReqPrefix() {
        return this.getClass().getName();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mController.activityCreated();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mController.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser)
    {
        mController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return mController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        return mController.isVisibleToUser();
    }

    /**
     * Goes straight to the RxFragment version and skips the override above, so the hint is set
     * without forwarding to the controller again.
     */
    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * True when there is no activity, no view, or the fragment is not added; for example,
     * getView() is null once onDestroyView has run.
     */
    protected boolean isFinished() {
        return getActivity() == null || getView() == null || !isAdded();
    }

    public void onMiddleButtonClicked( int index )
    {
    }
}
