package com.pridatix.videodownloader.download.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatix.videodownloader.R;
import com.rahimlis.badgedtablayout.BadgedTabLayout;

import unnamed.MainPagerAdapter;

/**
 * The "My Studio" screen: a toolbar and the Downloads, Videos and Private tabs over a pager. The
 * tabs' fragments keep their selection action mode in actionMode.
 */
public class MyStudio extends AppCompatActivity {
    @BindView(R.id.tab)
    BadgedTabLayout mTabs;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public ActionMode actionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_studio);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        mTabs.setupWithViewPager(pager);
    }
}
