/*
 * Opens MainActivity on the mine tab and checks that the user centre shows the profile stored from
 * LuckServer and fills its three lists. The test waits until DataHelper holds a user and the menu
 * has items. It then compares the name, invite code and coin text against that user, and reads
 * list rows by adapter position.
 */
package net.fenrelix.luckycalendar.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.fenrelix.luckycalendar.Await;
import net.fenrelix.luckycalendar.MainActivity;
import net.fenrelix.luckycalendar.R;
import net.fenrelix.luckycalendar.app.DataHelper;
import net.fenrelix.luckycalendar.model.User;
import net.fenrelix.luckycalendar.server.LuckServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startServer() {
        LuckServer.start();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so reading a
     * position off screen throws here.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void userCentreShowsTheServerUserAndLists() {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_ACTIVE_TAB, "mine");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView name = main.findViewById(R.id.mine_name);
        RecyclerView menu = main.findViewById(R.id.id_fragment_user_setting_content);
        // Both conditions are needed: the profile must be stored and the menu bound, or the checks
        // below race the load.
        Await.until(() -> DataHelper.getUser() != null && menu.getAdapter().getItemCount() > 0);

        User user = DataHelper.getUser();
        // The name and the invite code both come from the uid: uid 42 gives 用户42 and 邀请码：42.
        assertEquals("用户" + user.getUid(), name.getText().toString());
        assertEquals("邀请码：" + user.getUid(), ((TextView) main.findViewById(R.id.mine_code)).getText().toString());
        assertEquals(String.valueOf(user.getPoint()), ((TextView) main.findViewById(R.id.txt_coin)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ly_banner).getVisibility());

        RecyclerView tools = main.findViewById(R.id.id_fragment_user_utilities_content);
        RecyclerView jgw = main.findViewById(R.id.id_fragment_user_jgw_content);
        assertEquals("万年历", text(tools, 1, R.id.id_item_user_apli_name));
        assertEquals("每日任务", text(jgw, 0, R.id.id_item_user_jgw_name));
        // getChildCount counts only rows that are laid out, so this also requires all three menu
        // rows to be on screen.
        assertEquals(3, menu.getChildCount());
        assertEquals("填写邀请码", text(menu, 2, R.id.id_item_user_apli_name));
    }
}
