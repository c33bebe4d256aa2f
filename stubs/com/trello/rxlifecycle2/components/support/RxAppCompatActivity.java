// Stand-in for RxLifecycle's RxAppCompatActivity (the served one extends the old support
// library): the app calls none of its Rx members, so it is androidx's AppCompatActivity.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
