/*
 * Checks the video screens against the bundled homedata.json. setUp parses that file into videos,
 * and video(title) looks titles up in it, so any title shown on screen can be traced back to its
 * file entry. One test pages the home grid and taps a row; another opens DetailsActivity directly
 * and switches videos from its list; the last gives it an empty URL. The media-player provider is
 * installed in setUp, before any activity is built, so it covers every player the tests create.
 */
package com.selnonex.chess;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnonex.chess.activity.DetailsActivity;
import com.selnonex.chess.bean.ShuJuBean;
import com.selnonex.chess.utils.LocalJsonUTF8;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Entries are kept in file order, and videoScreenPlaysListsAndSwitches indexes them by
     * position 0 and 1, so the file needs at least two entries.
     */
    private List<ShuJuBean.DataDTO> videos;

    @Before
    public void setUp() {
        // Every data source, whatever its URL, reports a duration of 60000 ms and a preparation
        // delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        videos = new Gson().fromJson(LocalJsonUTF8.getJson("homedata.json", RuntimeEnvironment.getApplication()),
                ShuJuBean.class).getData();
    }

    /**
     * Returns the first entry whose title matches exactly, so with duplicate titles the earliest
     * one wins; having no match throws, which makes each call an assertion in itself.
     */
    private ShuJuBean.DataDTO video(String title) {
        for (ShuJuBean.DataDTO video : videos) {
            if (video.getTitle().equals(title)) {
                return video;
            }
        }
        throw new AssertionError("not in homedata.json: " + title);
    }

    @Test
    public void homeShowsFourVideosAndOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.home_recycle);
        // The grid is refreshed twice, and after each press it must hold exactly four rows whose
        // titles all come from the file.
        for (int round = 0; round < 2; round++) {
            main.findViewById(R.id.change_it).performClick();
            Host.waitFor(() -> true);
            assertEquals(4, grid.getChildCount());
            for (int i = 0; i < 4; i++) {
                // The return value is dropped; the call only asserts that the title exists in the
                // file.
                video(Host.text(grid.getChildAt(i), R.id.item_title));
            }
        }
        // The entry is looked up before the click, so the expected extras come from the file entry
        // whose title row 1 shows.
        ShuJuBean.DataDTO tapped = video(Host.text(grid.getChildAt(1), R.id.item_title));
        grid.getChildAt(1).performClick();
        // This returns the oldest recorded started intent, or null if none was started, in which
        // case getComponent throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(tapped.getUrl(), intent.getStringExtra("videurl"));
        assertEquals(tapped.getNumber(), intent.getStringExtra("number"));
        assertEquals("homedata.json", intent.getStringExtra("file"));
    }

    /**
     * Fixed title "标题", number "12" and file homedata.json are passed, so the details views are
     * checked against these values rather than against the file.
     */
    private DetailsActivity details(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("videurl", url).putExtra("title", "标题").putExtra("number", "12")
                .putExtra("file", "homedata.json");
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    @Test
    public void videoScreenPlaysListsAndSwitches() throws Exception {
        DetailsActivity screen = details(videos.get(0).getUrl());
        Host.waitFor(() -> true);
        View root = screen.findViewById(android.R.id.content);
        VideoView player = screen.findViewById(R.id.player);
        // The URL the player holds is read from its mUrl field by reflection, so this check
        // depends on VideoView keeping that field name.
        assertEquals(videos.get(0).getUrl(), ReflectionHelpers.getField(player, "mUrl"));
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        assertEquals("标题", Host.text(root, R.id.execlTitles));
        // The number extra "12" is shown with a suffix appended, as "12人在评分".
        assertEquals("12人在评分", Host.text(root, R.id.up_vote));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(videos.size(), list.getAdapter().getItemCount());

        // Tapping row 1 must make the same player load videos.get(1) and refresh the title and
        // count from that entry, so the list has to show entries in file order.
        list.getChildAt(1).performClick();
        Host.waitFor(() -> true);
        assertEquals(videos.get(1).getUrl(), ReflectionHelpers.getField(player, "mUrl"));
        assertEquals(videos.get(1).getTitle(), Host.text(root, R.id.execlTitles));
        assertEquals(videos.get(1).getNumber() + "人在评分", Host.text(root, R.id.up_vote));

        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyUrlIsTold() {
        // The built activity is not kept; the check is on the text of the most recent toast.
        details("");
        assertEquals("播放错误，请退出重试", ShadowToast.getTextOfLatestToast());
    }
}
