/*
 * Collects static helpers used across the app: building unit objects from short codes, dialogs and
 * toasts, text spans, system UI modes, number and date conversions, serialized PlayerSave files,
 * drawables looked up by name, and a log file. Saves are handled in two steps. loadAtPho reads
 * every file in a folder into index-aligned lists. upDataSave then fills null fields from a fresh
 * PlayerSave and rewrites only the changed files through fileUpData. The log writer is shared
 * static state: writeLog opens it lazily and closeWriteLog releases it. loadGameData calls each
 * data class's put in a fixed sequence.
 */
package com.example.mikoapp02.data;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mikoapp02.ImageActivity;
import com.example.mikoapp02.LoadActivity;
import com.example.mikoapp02.MyApplication;
import com.example.mikoapp02.PlayerSave;
import com.example.mikoapp02.R;
import com.example.mikoapp02.bean.UnitParent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class Util {

    /**
     * Shared append-mode log writer. Null means not open: writeLog opens it on first use, and
     * closeWriteLog resets it to null so the next write reopens it.
     */
    private static FileWriter logWrite;

    /**
     * A single Random instance reused by every getRandomNum call.
     */
    private static final Random random = new Random();

    //通过string的缩写，新建单位
    public static UnitParent getUnit(String unit, int type) {
        // Stays null when the code matches none of the nine branches, so an unknown code yields
        // null. The codes match those registered in UnitData.put, and type is passed to the
        // constructor unchanged.
        UnitParent unitParent = null;
        if ("U1".equals(unit)) {
            unitParent = new Unit1(type);
        } else if ("U2".equals(unit)) {
            unitParent = new Unit2(type);
        } else if ("U3".equals(unit)) {
            unitParent = new Unit3(type);
        } else if ("U4".equals(unit)) {
            unitParent = new Unit4(type);
        } else if ("U5".equals(unit)) {
            unitParent = new Unit5(type);
        } else if ("U6".equals(unit)) {
            unitParent = new Unit6(type);
        } else if ("F1".equals(unit)) {
            unitParent = new FW1(type);
        } else if ("F2".equals(unit)) {
            unitParent = new FW2(type);
        } else if ("F3".equals(unit)) {
            unitParent = new FW3(type);
        }
        return unitParent;
    }

    //使用带有说明内容的弹窗
    public static void buildDic(Context context, String title, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        RelativeLayout rl = (RelativeLayout) View.inflate(context, R.layout.dic_show, null);

        TextView t1 = rl.findViewById(R.id.dic_show_t1);
        TextView t2 = rl.findViewById(R.id.dic_show_t2);
        t1.setText(title);
        t2.setText(text);

        builder.setView(rl);

        builder.create().show();
    }

    //给一段字符串的某部分设置颜色（蓝色）
    public static SpannableString setColorPart(String text, String wantSet) {
        SpannableString ss = new SpannableString(text);
        // wantSet must occur in text, and only its first occurrence is coloured. For example, text
        // "abcab" with wantSet "ab" colours indices 0 to 2.
        int start = text.indexOf(wantSet);
        ss.setSpan(new ForegroundColorSpan(Color.BLUE), start, start + wantSet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    //生成miko的语音头像
    public static SpannableString createVoiceMiko(Context context, String string) {
        ImageSpan imageSpan = new ImageSpan(context, R.drawable.miko_voice0000, ImageSpan.ALIGN_CENTER);
        // The leading "1" only gives the image span a character to cover at index 0, so it renders
        // as the voice icon; the space separates the icon from the text.
        SpannableString ss = new SpannableString("1 " + string);
        ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    //让APP全屏显示
    public static void hideSystemUI(AppCompatActivity appCompatActivity) {
        //隐藏虚拟按键，并且全屏
        appCompatActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

    }

    //隐藏状态栏
    public static void hideNavigation(AppCompatActivity appCompatActivity) {
        // setSystemUiVisibility replaces the whole flag set, so this also drops the immersive and
        // hide-navigation flags that hideSystemUI sets, leaving only the status bar hidden.
        appCompatActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

    }



    //获取当前时间
    public static String getDate(boolean isFile) {
        String format = "MM-dd HH:mm";
        // The default pattern omits the year; with isFile the year is added in front, and writeLog
        // uses this longer form for its timestamps.
        if (isFile) {
            format = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        return sdf.format(date);
    }

    //保存并刷新相册
    public static void savePicture(Context context,String bitName,boolean isPrivate) throws IOException, NoSuchFieldException, IllegalAccessException {
        File file;
        if (!isPrivate){
            // Public pictures go to the shared pictures directory; private ones go to the app's
            // own external files under user/photo.
            file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        }else {
            file = context.getExternalFilesDir("user/photo/");
        }
        File pictureFile = new File(file,bitName+".jpg");
        FileOutputStream fos = new FileOutputStream(pictureFile);
        // The image is decoded from the drawable whose name is derived from bitName, so bitName
        // must map to an existing drawable field, as getBitByName requires. Quality 100 is the
        // highest JPEG quality.
        Bitmap oirBit = Util.getBitByName(bitName,context);
        oirBit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
        if (!isPrivate){
            //刷新到相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(pictureFile));
            context.sendBroadcast(intent);
        }
    }

    //完整的Save文件更新逻辑
    public static boolean upDataSave(ArrayList<PlayerSave> arraySave, ArrayList<File> arrayFile, File address, Class<?>... clazz) throws IllegalAccessException, IOException, InstantiationException {
        boolean isUpDated = false;
        //遍历对象属性为null的填充
        Class<PlayerSave> saveClass = PlayerSave.class;
        // arraySave and arrayFile must be index-aligned, as loadAtPho builds them, because the
        // file name at index i is used to rewrite save i.
        for (int i = 0; i < arraySave.size(); i++) {
            PlayerSave thisSave = arraySave.get(i);
            // An empty varargs array becomes null, which turns off the nested fill in upDeclared.
            boolean thisOldSave = upDeclared(thisSave, saveClass, clazz.length == 0 ? null : Arrays.asList(clazz));
            if (thisOldSave) {
                isUpDated = true;
                Util.fileUpData(address, arrayFile.get(i).getName(), thisSave);
            }
        }
        return isUpDated;
    }

    //通过数组判断是否包含，加参数进行嵌套
    private static boolean upDeclared(Object thisObject, Class<?> thisClass, List<Class<?>> clazz) throws IllegalAccessException, InstantiationException {
        boolean isUpDated = false;
        // thisClass needs an accessible no-argument constructor; this fresh instance supplies the
        // default value for each field that is null in thisObject.
        Object newObj = thisClass.newInstance();
        for (Field thisF : thisClass.getDeclaredFields()) {
            thisF.setAccessible(true);
            // Only null fields are replaced. Primitive fields are never null, and non-null nested
            // objects are not descended into.
            if (thisF.get(thisObject) == null) {
                thisF.set(thisObject, thisF.get(newObj));
                isUpDated = true;
                //如果代表传来的class数组中，包含当前文件的class类，则进行嵌套递归
                if (clazz != null && clazz.contains(thisF.getType())) {
                    // The recursive call passes a null class list, so filling goes exactly one
                    // level deep. A null field of a listed type receives the default object, and
                    // that object's own null fields are then filled from another fresh instance of
                    // its type.
                    upDeclared(thisF.get(thisObject), thisF.getType(), null);
                }
            }
        }
        return isUpDated;
    }

    //文件更新通用方法
    public static void fileUpData(File address, String fileName, Object thisClass) throws IOException {
        // The file is overwritten rather than appended, and try-with-resources closes the stream
        // even if writeObject throws.
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(address + "/" + fileName))) {
            oos.writeObject(thisClass);
            oos.flush();
        }
    }

    //Save文件读取存档
    public static HashMap<String, ArrayList<?>> loadAtPho(File saveFiles) throws IOException, ClassNotFoundException {
        // Capacity 2 fits the two keys "file" and "save".
        HashMap<String, ArrayList<?>> arrayMap = new HashMap<>(2);
        ArrayList<PlayerSave> arraySaves = new ArrayList<>();
        ArrayList<File> arrayFiles = new ArrayList<>();

        // saveFiles must be an existing directory. Subdirectories are skipped, and every other
        // file must hold a serialized PlayerSave or the whole load throws. Each file is added just
        // before its save, which keeps the two lists index-aligned.
        for (File f : saveFiles.listFiles()) {
            if (!f.isDirectory()) {
                arrayFiles.add(f);
                try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(f))) {
                    arraySaves.add((PlayerSave) ois.readObject());
                }
            }
        }

        arrayMap.put("file", arrayFiles);
        arrayMap.put("save", arraySaves);
        return arrayMap;
    }

    //传递字符串获取bit
    public static Bitmap getBitByName(String string, Context context) throws NoSuchFieldException, IllegalAccessException {
        Class<R.drawable> drawableClass = R.drawable.class;
        // Lowercases the name and replaces only the first hyphen, so "Pic-01" becomes "pic_01".
        String lowerString = string.toLowerCase().replaceFirst("-", "_");

        Field field = drawableClass.getField(lowerString);
        // The drawable field is static, so the argument to getInt is ignored; the int it returns
        // is the resource id passed to decodeResource.
        return BitmapFactory.decodeResource(context.getResources(), field.getInt(field.getName()));
    }
    //传递字符串按照获取bit方式进行启动
    public static void onBit(String string, Context context) throws NoSuchFieldException, IllegalAccessException {
        Intent intent = new Intent(context,ImageActivity.class);
        // Only the name string travels, in the extra "name"; no bitmap is decoded here.
        intent.putExtra("name",string);
        context.startActivity(intent);
    }

    //将 dp 值转换为 px
    public static int dp2px(int dp) {
        Resources r = Resources.getSystem();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28. System resources supply the density without a Context.
        float px = dp * r.getDisplayMetrics().density + 0.5f;
        return (int) px;
    }

    //获取bit配置
    public static BitmapFactory.Options getBitOption(Bitmap.Config config, int config2) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = config;
        // config2 is the sample size: 2 halves each dimension and 4 quarters it.
        option.inSampleSize = config2;
        return option;
    }

    //toast构建
    public static void toast(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    //跳轉桌面
    public static void jumpHome(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }


    //textview长度问题自动切换
    public static void textViewAdaption(TextView textView) {
        // Text shorter than 8 characters is centred; longer text keeps whatever gravity it already
        // has, because nothing here resets it.
        if (textView.getText().length() < 8) {
            textView.setGravity(Gravity.CENTER);
        }
    }

    //appreboot判断
    public static void appReboot(AppCompatActivity appCompatActivity) {
        // When game data is reported abnormal, the activity shows a toast and restarts into
        // LoadActivity to reload everything.
        if (!MyApplication.getApplication().isGameDataNormal()) {
            toast(appCompatActivity, "app重启中...");
            appCompatActivity.startActivity(new Intent(appCompatActivity, LoadActivity.class));//遇到异常重启至LoadActivity重新进行加载
            // finish removes the current activity so that pressing back cannot return to it with
            // broken data.
            appCompatActivity.finish();
        }
    }

    //获取miko的本名
    public static String getNameByUnit(ArrayList<String> arrayUnit) {
        for (String thisLine : arrayUnit) {
            // Each line is comma-separated and needs at least three fields. The first line whose
            // third field is 左 returns its first field, so "A,x,左" gives "A"; if none matches, the
            // result is null.
            String[] lineArr = thisLine.split(",");
            if ("左".equals(lineArr[2])) {
                return lineArr[0];
            }
        }
        return null;
    }

    //int转化加入新数字
    public static int addToInt(int i1, int i2) {
        String str1 = String.valueOf(i1);
        // Prepends i2's digits to i1: for i1 = 34 the length is 2, so 34 + 5 * 100 = 534. For a
        // negative i1 the minus sign counts toward the length.
        return (int) (i1 + i2 * Math.pow(10, str1.length()));
    }

    //int转化移除头部
    public static int removeToInt(int i1, int length) {
        // Drops the first length digits: removeToInt(534, 1) gives 34. Leading zeros left after
        // the cut are lost, so 5034 with 1 also gives 34.
        return Integer.parseInt(String.valueOf(i1).substring(length));
    }

    //获取随机数
    public static int getRandomNum(int did) {

        // Returns a value from 0 to did - 1; did must be positive.
        return random.nextInt(did);
    }

    //dialog通用
    public static void buildShow(Context context, String title, String text, String sureWord, DialogInterface.OnClickListener onClick1,
                                 String cancelWord, DialogInterface.OnClickListener onClick2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(text);
        // A button is added only when its listener is non-null, which is how buildMessage gets a
        // single confirm button.
        if (onClick1 != null) {
            builder.setPositiveButton(sureWord, onClick1);
        }
        if (onClick2 != null) {
            builder.setNegativeButton(cancelWord, onClick2);

        }
        builder.create().show();
    }

    //dialog通知
    public static void buildMessage(Context context, String title, String content) {
        buildShow(context, title, content, "确定", (dialogInterface, i) -> dialogInterface.dismiss(), null, null);
    }

    //dialog用来处理问询事件
    public static void buildDoThing(Context context, String title, String content, DialogInterface.OnClickListener onClick) {
        // The caller supplies only the confirm action; cancel simply dismisses the dialog.
        buildShow(context, title, content, "确定", onClick, "取消", (dialogInterface, i) -> dialogInterface.dismiss());
    }

    //文件log记录
    public static void writeLog(Context context, String log, boolean addDate) throws IOException {
        if (logWrite == null) {
            File address = context.getExternalFilesDir("log");
            // true opens the file in append mode, so earlier log lines are kept across runs.
            logWrite = new FileWriter(address + "/" + context.getString(R.string.logFileName), true);
        }
        logWrite.write((addDate ? getDate(true) + " " : "") + log);
        logWrite.write("\n");
        // Each line is flushed at once because the writer can stay open until closeWriteLog is
        // called.
        logWrite.flush();
    }

    //文件write关闭
    public static void closeWriteLog() throws IOException {
        if (logWrite != null) {
            logWrite.close();
            logWrite = null;
        }
    }

    //游戏数据加载按照顺序
    public static void loadGameData(Context context) {
        PictureData.putPics(context.getResources());//pic放人
        DictionaryData.put();//字典放人
        DynamicData.put();//动态布局数据读取
        RawData.put();//raw读取放人
        // UnitData.put returns immediately if units are already loaded, so calling loadGameData
        // again does not duplicate them.
        UnitData.put(context.getResources());//unit数据存入
        MikoHeadData.put();//mikohead数据存入
        DiaryData.put();//diary头部数据存入

    }

}
