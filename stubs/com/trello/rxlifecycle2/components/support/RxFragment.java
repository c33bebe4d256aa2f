// Stand-in for RxLifecycle's RxFragment (the served one extends the old support library): the
// app calls none of its Rx members, so it is androidx's Fragment.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
