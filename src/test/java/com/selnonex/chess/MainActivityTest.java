/*
 * Robolectric tests of the main screen's tabs for each value of the ad switch the config server
 * returns. Each test starts the app through Host.startApp, which waits until the app has stored
 * the switch. It then builds MainActivity and reads the bottom navigation menu and the ViewPager.
 * With the switch at "1" the game tab and its GameFragment page are present; at "0" both are gone,
 * and the My tab moves down one index.
 */
package com.selnonex.chess;

import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnonex.chess.fragment.GameFragment;
import com.selnonex.chess.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The application is created lazily, at Host.startApp's getApplication call, so the server's
 * switch is set before the App object starts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {
    private MainActivity main;
    private Menu tabs;
    private ViewPager pager;

    private void open(String adSwitch) throws Exception {
        Host.startApp(adSwitch);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that is already true makes waitFor idle the main looper once, so posted work
        // runs before the views are read.
        Host.waitFor(() -> true);
        tabs = ((BottomNavigationView) main.findViewById(R.id.bottom_view)).getMenu();
        pager = main.findViewById(R.id.viewPager);
    }

    @Test
    public void switchOnShowsFourTabsWithTheGame() throws Exception {
        open("1");
        assertEquals("official", SPUtils.getInstance().getString("app_channel_no"));
        assertEquals(4, tabs.size());
        assertEquals("游戏", tabs.getItem(2).getTitle());
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof GameFragment);

        main.findViewById(R.id.me).performClick();
        Host.waitFor(() -> true);
        // The My tab is index 3 because, with the switch on, the order is home, records, game, My.
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.findItem(R.id.me).isChecked());

        // Home drops the My page's view; its rows must let go of the fragment, and a return binds anew.
        View row = main.findViewById(R.id.gengxin);
        main.findViewById(R.id.homepage).performClick();
        assertFalse(row.hasOnClickListeners());
        main.findViewById(R.id.me).performClick();
        assertTrue(main.findViewById(R.id.gengxin).hasOnClickListeners());

        pager.setCurrentItem(1);
        assertTrue(tabs.findItem(R.id.item_two).isChecked());
    }

    @Test
    public void switchOffHidesTheGame() throws Exception {
        open("0");
        assertEquals(3, tabs.size());
        assertNull(tabs.findItem(R.id.game));
        assertEquals(3, pager.getAdapter().getCount());

        main.findViewById(R.id.me).performClick();
        // With the game tab gone, the My page sits at index 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.findItem(R.id.me).isChecked());
    }
}
