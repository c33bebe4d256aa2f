/*
 * Reports whether a fragment is really visible to the user by combining its resume and pause with
 * its user-visible hint. The owning fragment forwards activityCreated, resume, pause and
 * setUserVisibleHint here. It also implements UserVisibleCallback, which gets
 * onVisibleToUserChanged and lets the controller change the hint. A child is held back through the
 * waiting flag while its parent is hidden. setUserVisibleHint passes each change down to the
 * children that implement the callback.
 */
package net.fenrelix.luckycalendar.common;

import androidx.fragment.app.Fragment;

/**
 * Tells a fragment when it becomes visible to the user or stops being so: on resume and pause
 * while its visibility hint is on, and when the hint changes while it is resumed. A child whose
 * hint is turned on while its parent fragment is hidden waits, hint off, until the parent shows.
 */
public class FragmentUserVisibleController {

    private final Fragment fragment;
    private final UserVisibleCallback callback;
    /**
     * Read and written only through isWaitingShowToUser and setWaitingShowToUser; this class sets
     * waiting through callback.
     */
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * Runs the parent check for a fragment whose hint is already on, so a child created under a
     * hidden parent starts out waiting.
     */
    public void activityCreated() {
        if (fragment.getUserVisibleHint()) {
            waitIfParentHidden();
        }
    }

    public void resume() {
        if (fragment.getUserVisibleHint()) {
            // The second argument, true, marks a change that came from resume or pause rather than
            // from the hint.
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // While the parent is hidden, a request to show only marks waiting and turns the hint off;
        // no visibility callback fires.
        if (isVisibleToUser && waitIfParentHidden()) {
            return;
        }
        // A fragment that is not yet resumed gets no callback now; resume reports it later if the
        // hint is still on.
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        // The child fragment manager is used only once the fragment is added.
        if (!fragment.isAdded()) {
            return;
        }
        // Children follow their parent: waiting ones show with it, shown ones wait while it hides.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof UserVisibleCallback) {
                UserVisibleCallback childCallback = (UserVisibleCallback) child;
                if (isVisibleToUser && childCallback.isWaitingShowToUser()) {
                    childCallback.setWaitingShowToUser(false);
                    child.setUserVisibleHint(true);
                } else if (!isVisibleToUser && child.getUserVisibleHint()) {
                    child.setUserVisibleHint(false);
                    childCallback.setWaitingShowToUser(true);
                }
            }
        }
    }

    private boolean waitIfParentHidden() {
        Fragment parent = fragment.getParentFragment();
        if (parent != null && !parent.getUserVisibleHint()) {
            callback.setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
            return true;
        }
        return false;
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    /**
     * True only when the fragment is resumed and its hint is on; either one alone is not enough.
     */
    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }
}
