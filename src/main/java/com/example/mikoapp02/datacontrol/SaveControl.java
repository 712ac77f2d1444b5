/*
 * Save-slot dialog: reads PlayerSave objects from the "user" folder of the app's external files,
 * shows them in fixed slot rows, and lets the user load, save or delete a slot. A load goes to the
 * handler as message 10. A save serializes the current PlayerSave under the typed name. init must
 * run before any slot operation, because it fills the file and save lists, the slot rows and the
 * root layout. selectLayout is the selection every button acts on, and a row's position among the
 * slots is the saveNo stored in each PlayerSave.
 */
package com.example.mikoapp02.datacontrol;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.PlayerSave;
import com.example.mikoapp02.R;
import com.example.mikoapp02.data.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 存档控制类
 */
public class SaveControl {
    private final Handler handler;
    private final File saveFiles;
    private final Resources resources;
    private final AppCompatActivity context;
    /**
     * arrayFiles and arraySave are read as parallel lists: loadSaves takes the label from the file
     * and the slot from the save at the same index.
     */
    private ArrayList<File> arrayFiles;
    private ArrayList<PlayerSave> arraySave;
    private ArrayList<LinearLayout> arraySaveLay;
    private LinearLayout selectLayout;
    /**
     * Null when built with the two-argument constructor; init then hides the save button.
     */
    private PlayerSave save;
    private LinearLayout parLayout;

    public SaveControl(AppCompatActivity context, Handler handler) {
        this.context = context;
        this.handler = handler;
        resources = context.getResources();
        saveFiles = context.getExternalFilesDir("user");
    }

    public SaveControl(AppCompatActivity context, PlayerSave save, Handler handler) {
        this(context, handler);
        this.save = save;
    }

    public void setSave(PlayerSave save) {
        this.save = save;
    }

    public void createBuild() {
        try {
            // On a load error the dialog is not shown, only a toast.
            init();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            Util.toast(context, "存档读取失败");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(parLayout);
        AlertDialog dialog = builder.create();
        parLayout.findViewById(R.id.save_btn1).setOnClickListener(v -> loadButton(dialog));
        parLayout.findViewById(R.id.save_btn2).setOnClickListener(v -> saveButton(dialog));
        parLayout.findViewById(R.id.save_btn3).setOnClickListener(v -> removeButton());
        // Closing the dialog drops the selection, so a later dialog starts with none.
        dialog.setOnDismissListener(dismiss -> selectLayout = null);
        dialog.show();
    }

    /**
     * 加载存档栏位，为其添加点击事件
     */
    public void init() throws IOException, ClassNotFoundException {
        loadAtPho();
        parLayout = (LinearLayout) View.inflate(context, R.layout.save_build, null);
        LinearLayout saveParLayout = parLayout.findViewById(R.id.save_save_l);
        if (save == null) {
            // INVISIBLE keeps the button's space, so the layout does not shift.
            parLayout.findViewById(R.id.save_btn2).setVisibility(View.INVISIBLE);
        }
        arraySaveLay = new ArrayList<>(6);
        // Each child must be a LinearLayout with the head image at 0 and the name at 1; its
        // position here is the slot number.
        for (int i = 0; i < saveParLayout.getChildCount(); i++) {
            LinearLayout saveLin = (LinearLayout) saveParLayout.getChildAt(i);
            saveLin.setOnClickListener(v -> saveSelectHelper(arraySaveLay, saveLin));
            arraySaveLay.add(saveLin);
        }
        loadSaves();
    }

    /**
     * 栏位选中帮助，设置选中颜色，并输出栏位信息
     *
     * @param arrayLayout 面板数组
     * @param thisLay     选中面板
     */
    private void saveSelectHelper(ArrayList<LinearLayout> arrayLayout, LinearLayout thisLay) {
        arrayLayout.forEach(layout -> layout.setBackground(null));
        // Highlights the row and fills the name box with the slot's name plus a fresh date.
        thisLay.setBackgroundColor(Color.parseColor("#00ccff"));
        TextView tv = (TextView) thisLay.getChildAt(1);
        EditText et = parLayout.findViewById(R.id.save_et);
        et.setText(setSaveName(tv.getText().toString()));
        selectLayout = thisLay;
    }

    /**
     * 加载文件，并更新栏位
     */
    private void loadSaves() {
        for (int i = 0; i < arraySave.size(); i++) {
            int saveNo = arraySave.get(i).getSaveNo();
            // saveNo indexes the slot rows directly, so it must be below the row count.
            LinearLayout layout = arraySaveLay.get(saveNo);
            TextView tv = (TextView) layout.getChildAt(1);
            tv.setText(arrayFiles.get(i).getName());
            headSetting((ImageView) layout.getChildAt(0), arraySave.get(i));
        }
    }

    /**
     * 保存按键点击事件
     *
     * @param parDialog 父dialog
     */
    private void saveButton(AlertDialog parDialog) {
        // Saving accepts an empty slot; only load and delete need an occupied one.
        if (!isSave(true)) return;
        // The selected row must belong to the layout built by the latest init.
        if (!arraySaveLay.contains(selectLayout)) {
            Util.toast(context, "未知问题 请尝试重新选择或者重开存档页面");
            return;
        }
        // The name becomes a file in the save folder, and the slot's old file is deleted first.
        String name = getEditText().toString();
        // A "/" would put the file in a subfolder of the save folder.
        if (name.isEmpty() || name.contains("/")) {
            Util.toast(context, "存档名不能为空，也不能含有/");
            return;
        }
        save(name);
        parDialog.dismiss();
    }

    /**
     * 读取按键
     *
     * @param parDialog 父Dialog
     */
    private void loadButton(AlertDialog parDialog) {
        if (!isSave(false)) return;
        Message message = Message.obtain();
        message.what = 10;
        // load gives null if no save has this slot number, and then the handler gets a null obj.
        message.obj = load();
        parDialog.dismiss();
        handler.sendMessage(message);
    }

    private void removeButton() {
        if (!isSave(false)) return;
        // Deletion runs only from the confirmation dialog's positive button.
        Util.buildDoThing(context, context.getString(R.string.app_name), "确定要删除吗", (dialog, which) -> deleteSave());
    }

    /**
     * 加载文件夹大类，更新List
     */
    private void loadAtPho() throws IOException, ClassNotFoundException {
        HashMap<String, ArrayList<?>> map = Util.loadAtPho(saveFiles);
        arrayFiles = (ArrayList<File>) map.get("file");
        arraySave = (ArrayList<PlayerSave>) map.get("save");
    }

    /**
     * 存档，从当前类取出一切所需
     * <p>默认本地存档
     */
    public void save(String name, int no) throws IOException {
        // -1 keeps the dialog's selection; any other value picks that row, which lets callers save
        // without the dialog once init has run.
        if (no != -1) {
            selectLayout = arraySaveLay.get(no);
        }
        // Removes the file named by the slot's current label before writing, so renaming a slot
        // leaves no old file; the same name is deleted and then rewritten.
        deleteSave();
        save.setSaveNo(arraySaveLay.indexOf(selectLayout));
        // Replaces the in-memory entry for this slot, or appends one, so load sees the new state
        // without rereading the folder.
        setSave(save, save.getSaveNo());

        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(saveFiles + "/" + name));
        oos.writeObject(save);
        TextView tv = (TextView) selectLayout.getChildAt(1);
        ImageView iv = (ImageView) selectLayout.getChildAt(0);
        tv.setText(name);
        headSetting(iv, save);
        oos.flush();
        oos.close();
    }

    public void save(String name) {
        try {
            // IOException is only printed, and saveButton still closes the dialog.
            save(name, -1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private PlayerSave load() {
        int no = arraySaveLay.indexOf(selectLayout);
        // The first save with a matching slot number is returned.
        for (PlayerSave save : arraySave) {
            if (no == save.getSaveNo()) {
                return save;
            }
        }
        return null;
    }

    /**
     * 删除存档并对布局重置
     */
    private void deleteSave() {
        TextView tv = (TextView) selectLayout.getChildAt(1);
        ImageView iv = (ImageView) selectLayout.getChildAt(0);
        arrayFiles.forEach(file -> {
            // Files are matched by exact name against the slot label, so the label must stay the
            // file name.
            if (file.getName().contentEquals(tv.getText())) {
                file.delete();
            }
        });
        // This label marks the slot as empty for isSave.
        tv.setText("空档位");
        iv.setVisibility(View.INVISIBLE);
    }

    private CharSequence getEditText() {
        EditText editText = parLayout.findViewById(R.id.save_et);
        return editText.getText();
    }

    /**
     * 保存时，为其添加时间
     *
     * @return 再次保存时的默认名字
     */
    private String setSaveName(String saveName) {
        // A name with "-" and over 11 chars has its last 11 chars swapped for a new date, e.g. a
        // 13-char "a-bcdefghijkl" keeps "a-"; other names get the date appended.
        if (saveName.contains("-") && saveName.length() > 11) {
            return saveName.substring(0, saveName.length() - 11) + Util.getDate(false);
        }
        return saveName + Util.getDate(false);
    }

    private boolean isSave(boolean isSave) {
        if (selectLayout != null) {
            TextView tv = (TextView) selectLayout.getChildAt(1);
            // Saving is allowed on any selected slot; load and delete need a label other than the
            // empty-slot text.
            return isSave || !"空档位".contentEquals(tv.getText());
        }
        Util.toast(context, "首先选中一个有效挡位再进行存读删操作");
        return false;
    }

    private void headSetting(ImageView imageView, PlayerSave save) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, save.getMikoHeadId());
        // decodeResource gives null when the id cannot be decoded; the save then falls back to the
        // default head and stores that id.
        if (bitmap == null) {
            save.setMikoHeadId(R.drawable.miko_head);
            imageView.setImageBitmap(BitmapFactory.decodeResource(resources, R.drawable.miko_head));
        } else {
            imageView.setImageBitmap(bitmap);
        }
        imageView.setVisibility(View.VISIBLE);
    }

    private void setSave(PlayerSave playerSave, int saveNo) {
        // Replaces the first entry with the same slot number, or appends when none matches.
        for (int i = 0; i < arraySave.size(); i++) {
            if (arraySave.get(i).getSaveNo() == saveNo) {
                arraySave.set(i, playerSave);
                return;
            }
        }
        arraySave.add(playerSave);
    }
}
