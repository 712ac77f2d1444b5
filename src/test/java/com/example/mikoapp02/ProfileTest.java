/*
 * Tests HomeActivity, the profile page the chat opens from the main_miko_user click. The page
 * should show the profile name, signature and head, with the chapter's diary entries listed from
 * last added to first. The profile dialog must refuse bad names. A picture picked through an
 * ACTION_PICK result must be written to the head file and shown. The pick is served by
 * device.Gallery, registered as the MediaStore provider, with its static path pointing at a file
 * the test writes.
 */
package com.example.mikoapp02;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import com.example.mikoapp02.bean.*;

import device.Gallery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.io.*;

public class ProfileTest extends AppTestCase {

    /** HomeActivity as the chat opens it, the chapter's diary holding a diary line, then a term. */
    private HomeActivity openHome() {
        // The diary group gets a Diary (111) and then a Dictionary term (101). The page must show
        // the term first.
        PlayerSave save = saveAt("U1", 20);
        DiaryGroup group = new DiaryGroup("2024-01-01 08:00", "进行中");
        group.getArrayDiary().add(new Diary("01-01 08:00", 111));
        group.getArrayDiary().add(new Dictionary("01-01 09:00", 101));
        save.getDiaryGroupMap().put("U1", group);
        MainActivity main = startMain(save);
        main.findViewById(R.id.main_miko_user).performClick();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(Object in, int id) {
        // The conditional's type is View, so this call resolves to the text(View, int) overload
        // rather than back to this method.
        return text(in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in, id);
    }

    private static Bitmap shown(ImageView iv) {
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    /** Edits the profile: the dialog shows the saved signature; the new values are saved. */
    private static void edit(HomeActivity home, String oldSignature, String name, String signature) {
        // The dialog must open from the home page each time, and it shows the saved signature.
        home.findViewById(R.id.home_upData_data).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(oldSignature, text(dialog.findViewById(R.id.my_profile_signature), R.id.my_profile_signature));
        ((EditText) dialog.findViewById(R.id.my_profile_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.my_profile_signature)).setText(signature);
        dialog.findViewById(R.id.my_profile_run).performClick();
        // Idling the main looper runs work that the save button posted, so the page is up to date
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsProfileAndDiaryNewestFirst() {
        HomeActivity home = openHome();
        assertEquals("玩家", text(home, R.id.home_userName));
        assertEquals("这个人很懒，什么都没有写", text(home, R.id.home_signature));
        // Compares one pixel of the decoded default icon, because the shown bitmap is a separate
        // decode, not the same object.
        assertEquals(BitmapFactory.decodeResource(home.getResources(), R.drawable.icon_not_login).getPixel(0, 0),
                shown(home.findViewById(R.id.home_my_head)).getPixel(0, 0));
        ViewGroup entries = home.findViewById(R.id.home_linear);
        assertEquals(2, entries.getChildCount());
        View term = entries.getChildAt(0);
        assertEquals("01-01 09:00", text(term, R.id.home_dic_time));
        assertEquals("lo裙", text(term, R.id.home_dic_dicName));
        assertTrue(text(term, R.id.home_dic_dicText).startsWith("洛丽塔"));
        View diary = entries.getChildAt(1);
        assertEquals("01-01 08:00", text(diary, R.id.home_diary_time));
        assertEquals("今天不小心连到了一个陌生人，能跟人说说话真好。", text(diary, R.id.home_diary_text));
        // Jumping from a term opens a dialog titled with that term.
        term.findViewById(R.id.home_dic_jump).performClick();
        assertEquals("lo裙", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dic_show_t1));
    }

    @Test
    public void emptyOrDefaultLikerNameKeepsTheOldName() {
        HomeActivity home = openHome();
        // An empty name is refused with a toast and the old name is kept, but the new signature is
        // still saved.
        edit(home, "这个人很懒，什么都没有写", "", "签名一");
        assertEquals("没有名字是不行的QAQ", ShadowToast.getTextOfLatestToast());
        assertEquals("玩家", text(home, R.id.home_userName));
        assertEquals("签名一", text(home, R.id.home_signature));
        // A name already in the default liker list is refused as well.
        edit(home, "签名一", "莉姐", "签名二");
        assertEquals("系统默认点赞列表里已经有这个人了 设置失败", ShadowToast.getTextOfLatestToast());
        assertEquals("玩家", text(home, R.id.home_userName));
        edit(home, "签名二", "阿星", "签名三");
        // The count stays at 2, so a valid edit adds no toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("阿星", text(home, R.id.home_userName));
        assertEquals("签名三", text(home, R.id.home_signature));
    }

    @Test
    public void pickedPictureBecomesTheHead() throws Exception {
        HomeActivity home = openHome();
        home.findViewById(R.id.home_upData_data).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView dialogHead = dialog.findViewById(R.id.my_profile_head);
        // Clicking the head in the dialog starts the pick for a result with request code 0.
        dialogHead.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(0, pick.requestCode);

        // A 30 by 20 picture is written to disk; its width, 30, marks it in later checks.
        File photo = new File(home.getCacheDir(), "photo.jpg");
        Bitmap blue = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Gallery.path = photo.getPath();
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/7"));
        // The result URI is served by Gallery, which reads the file at Gallery.path.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // The picked picture is copied to the head file under user/common.
        File head = new File(home.getExternalFilesDir("user"), "common/" + home.getString(R.string.userHead));
        assertEquals(30, BitmapFactory.decodeFile(head.getPath()).getWidth());
        assertEquals(30, shown(dialogHead).getWidth());

        // A path with no file makes the next pick fail. The toast shows, and the head file still
        // holds the 30 wide picture.
        Gallery.path = new File(home.getCacheDir(), "gone.jpg").getPath();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals("设置失败,可能是因为没有权限", ShadowToast.getTextOfLatestToast());
        assertEquals(30, BitmapFactory.decodeFile(head.getPath()).getWidth());
        dialog.findViewById(R.id.my_profile_run).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On confirm, the home page reads the head at half size, so 30 becomes 15.
        assertEquals(15, shown(home.findViewById(R.id.home_my_head)).getWidth()); // read at half size
    }
}
