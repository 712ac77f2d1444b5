package com.example.mikoapp02;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f05024e;
        public static final int purple_500 = 0x7f05024f;
        public static final int purple_700 = 0x7f050250;
        public static final int teal_200 = 0x7f05025d;
        public static final int teal_700 = 0x7f05025e;
        public static final int white = 0x7f050261;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dp1 = 0x7f060090;
        public static final int dp10 = 0x7f060091;
        public static final int dp100 = 0x7f060092;
        public static final int dp110 = 0x7f060093;
        public static final int dp120 = 0x7f060094;
        public static final int dp130 = 0x7f060095;
        public static final int dp140 = 0x7f060096;
        public static final int dp15 = 0x7f060097;
        public static final int dp150 = 0x7f060098;
        public static final int dp160 = 0x7f060099;
        public static final int dp180 = 0x7f06009a;
        public static final int dp2 = 0x7f06009b;
        public static final int dp20 = 0x7f06009c;
        public static final int dp200 = 0x7f06009d;
        public static final int dp205 = 0x7f06009e;
        public static final int dp207 = 0x7f06009f;
        public static final int dp210 = 0x7f0600a0;
        public static final int dp22 = 0x7f0600a1;
        public static final int dp23 = 0x7f0600a2;
        public static final int dp25 = 0x7f0600a3;
        public static final int dp250 = 0x7f0600a4;
        public static final int dp30 = 0x7f0600a5;
        public static final int dp300 = 0x7f0600a6;
        public static final int dp301 = 0x7f0600a7;
        public static final int dp302 = 0x7f0600a8;
        public static final int dp35 = 0x7f0600a9;
        public static final int dp350 = 0x7f0600aa;
        public static final int dp360 = 0x7f0600ab;
        public static final int dp40 = 0x7f0600ac;
        public static final int dp450 = 0x7f0600ad;
        public static final int dp451 = 0x7f0600ae;
        public static final int dp452 = 0x7f0600af;
        public static final int dp5 = 0x7f0600b0;
        public static final int dp50 = 0x7f0600b1;
        public static final int dp500 = 0x7f0600b2;
        public static final int dp55 = 0x7f0600b3;
        public static final int dp60 = 0x7f0600b4;
        public static final int dp80 = 0x7f0600b5;
        public static final int dp85 = 0x7f0600b6;
        public static final int dp90 = 0x7f0600b7;
        public static final int dp95 = 0x7f0600b8;
    }

    public static final class drawable {
        private drawable() {}
        public static final int back_ground01 = 0x7f070074;
        public static final int bg_01 = 0x7f070075;
        public static final int bg_dynamic0 = 0x7f070076;
        public static final int black = 0x7f070077;
        public static final int btn_music_off = 0x7f07007c;
        public static final int btn_music_on = 0x7f07007d;
        public static final int btn_normal = 0x7f07007e;
        public static final int chat_left01 = 0x7f070083;
        public static final int chat_right01 = 0x7f070084;
        public static final int cyfs_log = 0x7f070085;
        public static final int diary_show_bg = 0x7f07008b;
        public static final int diary_show_win = 0x7f07008c;
        public static final int dic_bg = 0x7f07008d;
        public static final int dic_locked = 0x7f07008e;
        public static final int dic_oir_bg = 0x7f07008f;
        public static final int dic_pic_bg = 0x7f070090;
        public static final int dic_show0 = 0x7f070091;
        public static final int download_icon = 0x7f070092;
        public static final int dy_person_bg = 0x7f070093;
        public static final int dynamic_bg = 0x7f070094;
        public static final int e1_01 = 0x7f070095;
        public static final int e1_02 = 0x7f070096;
        public static final int e1_03 = 0x7f070097;
        public static final int e2_01 = 0x7f070098;
        public static final int e2_02 = 0x7f070099;
        public static final int e2_03 = 0x7f07009a;
        public static final int e2_04 = 0x7f07009b;
        public static final int e3_01 = 0x7f07009c;
        public static final int e3_02 = 0x7f07009d;
        public static final int e3_03 = 0x7f07009e;
        public static final int edit_shape = 0x7f07009f;
        public static final int f1 = 0x7f0700a0;
        public static final int f2 = 0x7f0700a1;
        public static final int f3 = 0x7f0700a2;
        public static final int head1 = 0x7f0700a3;
        public static final int head2 = 0x7f0700a4;
        public static final int head3 = 0x7f0700a5;
        public static final int head4 = 0x7f0700a6;
        public static final int head5 = 0x7f0700a7;
        public static final int head6 = 0x7f0700a8;
        public static final int head7 = 0x7f0700a9;
        public static final int head8 = 0x7f0700aa;
        public static final int head9 = 0x7f0700ab;
        public static final int home_dic_bg = 0x7f0700ac;
        public static final int ic_back = 0x7f0700ad;
        public static final int ic_close = 0x7f0700af;
        public static final int ic_hamburger = 0x7f0700b0;
        public static final int ic_launcher_background = 0x7f0700b2;
        public static final int ic_launcher_foreground = 0x7f0700b3;
        public static final int icon_arrow = 0x7f0700bb;
        public static final int icon_diary = 0x7f0700bc;
        public static final int icon_not_login = 0x7f0700bd;
        public static final int icon_setting = 0x7f0700be;
        public static final int icon_user = 0x7f0700bf;
        public static final int img = 0x7f0700c0;
        public static final int l = 0x7f0700c1;
        public static final int lj = 0x7f0700c2;
        public static final int lock = 0x7f0700c3;
        public static final int miko_head = 0x7f0700d6;
        public static final int miko_voice0000 = 0x7f0700d7;
        public static final int music_off = 0x7f0700fd;
        public static final int music_on = 0x7f0700fe;
        public static final int new_message = 0x7f070100;
        public static final int notice_miko = 0x7f070101;
        public static final int pic_oir_bg = 0x7f07010e;
        public static final int post_icon = 0x7f07010f;
        public static final int s1_01 = 0x7f070110;
        public static final int s1_02 = 0x7f070111;
        public static final int s1_03 = 0x7f070112;
        public static final int s1_04 = 0x7f070113;
        public static final int s1_05 = 0x7f070114;
        public static final int s2_01 = 0x7f070115;
        public static final int s2_02 = 0x7f070116;
        public static final int s2_03 = 0x7f070117;
        public static final int s2_04 = 0x7f070118;
        public static final int s2_05 = 0x7f070119;
        public static final int s2_06 = 0x7f07011a;
        public static final int s2_07 = 0x7f07011b;
        public static final int s2_08 = 0x7f07011c;
        public static final int s3_01 = 0x7f07011d;
        public static final int s3_02 = 0x7f07011e;
        public static final int s3_03 = 0x7f07011f;
        public static final int s3_04 = 0x7f070120;
        public static final int s4_01 = 0x7f070121;
        public static final int s4_02 = 0x7f070122;
        public static final int s4_03 = 0x7f070123;
        public static final int s4_04 = 0x7f070124;
        public static final int s4_05 = 0x7f070125;
        public static final int s4_06 = 0x7f070126;
        public static final int s5_01 = 0x7f070127;
        public static final int s5_02 = 0x7f070128;
        public static final int s5_03 = 0x7f070129;
        public static final int s5_04 = 0x7f07012a;
        public static final int s5_05 = 0x7f07012b;
        public static final int s5_06 = 0x7f07012c;
        public static final int s6_01 = 0x7f07012d;
        public static final int s6_02 = 0x7f07012e;
        public static final int s6_03 = 0x7f07012f;
        public static final int s6_04 = 0x7f070130;
        public static final int s6_05 = 0x7f070131;
        public static final int s6_06 = 0x7f070132;
        public static final int s6_07 = 0x7f070133;
        public static final int select_off = 0x7f070134;
        public static final int select_on = 0x7f070135;
        public static final int select_switch = 0x7f070136;
        public static final int system_dy_bg = 0x7f070137;
        public static final int system_dy_btn = 0x7f070138;
        public static final int tag_icon = 0x7f070139;
        public static final int unit01 = 0x7f07013d;
        public static final int unit02 = 0x7f07013e;
        public static final int unit03 = 0x7f07013f;
        public static final int unit04 = 0x7f070140;
        public static final int unit05 = 0x7f070141;
        public static final int unit06 = 0x7f070142;
        public static final int unlock_miko = 0x7f070143;
        public static final int watermark_ycy = 0x7f070144;
    }

    public static final class id {
        private id() {}

        public static final int activity_dy2_back = 0x7f080046;
        public static final int activity_dy2_con_r = 0x7f080047;
        public static final int activity_dy2_group = 0x7f080048;
        public static final int activity_dy2_head = 0x7f080049;
        public static final int activity_dy2_intro_ll = 0x7f08004a;
        public static final int activity_image_iv = 0x7f08004b;
        public static final int activity_img_back = 0x7f08004c;
        public static final int activity_img_download = 0x7f08004d;
        public static final int activity_img_title = 0x7f08004e;
        public static final int activity_img_wallPaper = 0x7f08004f;
        public static final int bit_map_iv = 0x7f080066;
        public static final int diary_option_back = 0x7f0800a1;
        public static final int diary_option_iv = 0x7f0800a2;
        public static final int diary_option_iv_group = 0x7f0800a3;
        public static final int diary_option_name = 0x7f0800a4;
        public static final int diary_option_schedule = 0x7f0800a5;
        public static final int diary_option_time = 0x7f0800a6;
        public static final int dic_new_iv = 0x7f0800a7;
        public static final int dic_new_tv = 0x7f0800a8;
        public static final int dic_show_t1 = 0x7f0800a9;
        public static final int dic_show_t2 = 0x7f0800aa;
        public static final int dy_cell_btn = 0x7f0800bb;
        public static final int dy_cell_good = 0x7f0800bc;
        public static final int dy_cell_good_lin = 0x7f0800bd;
        public static final int dy_cell_iv = 0x7f0800be;
        public static final int dy_cell_miko = 0x7f0800bf;
        public static final int dy_cell_time = 0x7f0800c0;
        public static final int dy_cell_tv = 0x7f0800c1;
        public static final int error_tv = 0x7f0800cd;
        public static final int fy_cell_name = 0x7f0800e2;
        public static final int home_back = 0x7f0800f0;
        public static final int home_chain = 0x7f0800f1;
        public static final int home_diary_text = 0x7f0800f2;
        public static final int home_diary_time = 0x7f0800f3;
        public static final int home_dic_dic = 0x7f0800f4;
        public static final int home_dic_dicLayout = 0x7f0800f5;
        public static final int home_dic_dicName = 0x7f0800f6;
        public static final int home_dic_dicText = 0x7f0800f7;
        public static final int home_dic_jump = 0x7f0800f8;
        public static final int home_dic_time = 0x7f0800f9;
        public static final int home_linear = 0x7f0800fa;
        public static final int home_my_head = 0x7f0800fb;
        public static final int home_my_head_par = 0x7f0800fc;
        public static final int home_signature = 0x7f0800fd;
        public static final int home_upData_data = 0x7f0800fe;
        public static final int home_userName = 0x7f0800ff;
        public static final int main_miko_name = 0x7f08011c;
        public static final int main_miko_user = 0x7f08011d;
        public static final int main_new_message = 0x7f08011e;
        public static final int main_option = 0x7f08011f;
        public static final int main_parent = 0x7f080120;
        public static final int main_player_ln = 0x7f080121;
        public static final int main_s_lin = 0x7f080122;
        public static final int main_save_btn = 0x7f080123;
        public static final int main_save_btn_lin = 0x7f080124;
        public static final int main_save_end_tv = 0x7f080125;
        public static final int main_save_finish = 0x7f080126;
        public static final int main_save_music_btn = 0x7f080127;
        public static final int main_save_player = 0x7f080128;
        public static final int main_save_sound_btn = 0x7f080129;
        public static final int main_save_thinks = 0x7f08012a;
        public static final int main_scroll = 0x7f08012b;
        public static final int main_setting = 0x7f08012c;
        public static final int miko_head_0 = 0x7f080146;
        public static final int miko_head_1 = 0x7f080147;
        public static final int miko_head_2 = 0x7f080148;
        public static final int miko_head_3 = 0x7f080149;
        public static final int miko_head_4 = 0x7f08014a;
        public static final int miko_head_5 = 0x7f08014b;
        public static final int miko_head_6 = 0x7f08014c;
        public static final int miko_head_7 = 0x7f08014d;
        public static final int miko_head_8 = 0x7f08014e;
        public static final int miko_head_btn = 0x7f08014f;
        public static final int miko_pic_iv = 0x7f080150;
        public static final int miko_speak_img = 0x7f080151;
        public static final int miko_speak_line = 0x7f080152;
        public static final int miko_speak_tv = 0x7f080153;
        public static final int my_profile_head = 0x7f080174;
        public static final int my_profile_head_par = 0x7f080175;
        public static final int my_profile_name = 0x7f080176;
        public static final int my_profile_not_run = 0x7f080177;
        public static final int my_profile_run = 0x7f080178;
        public static final int my_profile_signature = 0x7f080179;
        public static final int opening_vv = 0x7f08018f;
        public static final int options_btn = 0x7f080190;
        public static final int options_layout = 0x7f080191;
        public static final int options_t1 = 0x7f080192;
        public static final int options_t2 = 0x7f080193;
        public static final int options_t3 = 0x7f080194;
        public static final int options_t4 = 0x7f080195;
        public static final int pic_oir_iv = 0x7f0801a4;
        public static final int pic_oir_rel = 0x7f0801a5;
        public static final int pic_oir_tv = 0x7f0801a6;
        public static final int player_btn_L = 0x7f0801a8;
        public static final int player_btn_R = 0x7f0801a9;
        public static final int player_lin = 0x7f0801aa;
        public static final int player_speak_tv = 0x7f0801ab;
        public static final int s_l_l = 0x7f0801bb;
        public static final int save_btn1 = 0x7f0801bc;
        public static final int save_btn2 = 0x7f0801bd;
        public static final int save_btn3 = 0x7f0801be;
        public static final int save_et = 0x7f0801bf;
        public static final int save_iv1 = 0x7f0801c0;
        public static final int save_iv2 = 0x7f0801c1;
        public static final int save_iv3 = 0x7f0801c2;
        public static final int save_iv4 = 0x7f0801c3;
        public static final int save_iv5 = 0x7f0801c4;
        public static final int save_iv6 = 0x7f0801c5;
        public static final int save_save_l = 0x7f0801c8;
        public static final int save_tv1 = 0x7f0801c9;
        public static final int save_tv2 = 0x7f0801ca;
        public static final int save_tv3 = 0x7f0801cb;
        public static final int save_tv4 = 0x7f0801cc;
        public static final int save_tv5 = 0x7f0801cd;
        public static final int save_tv6 = 0x7f0801ce;
        public static final int setting_bgm = 0x7f0801e4;
        public static final int setting_btn_bgm = 0x7f0801e5;
        public static final int setting_close = 0x7f0801e6;
        public static final int setting_l1 = 0x7f0801e7;
        public static final int setting_notice = 0x7f0801e8;
        public static final int setting_switch = 0x7f0801e9;
        public static final int system_dy_btn = 0x7f080210;
        public static final int system_speak_tv = 0x7f080211;
        public static final int thanks_layout = 0x7f080230;
        public static final int thanks_return = 0x7f080231;
        public static final int unit_new_iv = 0x7f080244;
        public static final int welcome_load = 0x7f080251;
        public static final int welcome_newGame = 0x7f080252;
        public static final int welcome_setting = 0x7f080253;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_dynamic2 = 0x7f0b001c;
        public static final int activity_eror = 0x7f0b001d;
        public static final int activity_home = 0x7f0b001e;
        public static final int activity_image = 0x7f0b001f;
        public static final int activity_load = 0x7f0b0020;
        public static final int activity_main = 0x7f0b0021;
        public static final int activity_opening = 0x7f0b0022;
        public static final int activity_options = 0x7f0b0023;
        public static final int activity_thanks = 0x7f0b0024;
        public static final int activity_welcome = 0x7f0b0025;
        public static final int bit_map = 0x7f0b0026;
        public static final int diary_option = 0x7f0b0037;
        public static final int dic_new = 0x7f0b0038;
        public static final int dic_oir = 0x7f0b0039;
        public static final int dic_show = 0x7f0b003a;
        public static final int dynamic_cell = 0x7f0b003b;
        public static final int home_diary = 0x7f0b003c;
        public static final int home_dic = 0x7f0b003d;
        public static final int linear_layout = 0x7f0b003e;
        public static final int main_save = 0x7f0b0043;
        public static final int miko_head = 0x7f0b0052;
        public static final int miko_pic = 0x7f0b0053;
        public static final int miko_speak = 0x7f0b0054;
        public static final int my_profile_set = 0x7f0b0073;
        public static final int pic_oir = 0x7f0b007a;
        public static final int player_line = 0x7f0b007b;
        public static final int player_speak = 0x7f0b007c;
        public static final int save_build = 0x7f0b007d;
        public static final int scroll_view = 0x7f0b007e;
        public static final int setting = 0x7f0b0082;
        public static final int system_dy = 0x7f0b0084;
        public static final int system_speak = 0x7f0b0085;
        public static final int unit_new = 0x7f0b0086;
        public static final int unlocak_unit = 0x7f0b0087;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
    }

    public static final class raw {
        private raw() {
        }

        public static final int bgm = 0x7f0f0000;
        public static final int btn_music = 0x7f0f0001;
        public static final int extramsg = 0x7f0f0002;
        public static final int na_ru_ho_do = 0x7f0f0003;
        public static final int oir_bgm = 0x7f0f0004;
        public static final int shi_ra_na_i_do_ro = 0x7f0f0005;
        public static final int ten_sai = 0x7f0f0006;
    }

    public static final class string {
        public static final int app_name = 0x7f10001c;
        public static final int version = 0x7f100098;

        private string() {
        }

        public static final int logFileName = 0x7f100030;
        public static final int randomGoodHiTo = 0x7f10008d;
        public static final int randomGoodPro = 0x7f10008e;
        public static final int saveMessageNum = 0x7f10008f;
        public static final int scrollCoe = 0x7f100090;
        public static final int scrollFreDp = 0x7f100091;
        public static final int thanks = 0x7f100094;
        public static final int upApkIll = 0x7f100095;
        public static final int userDoc = 0x7f100096;
        public static final int userHead = 0x7f100097;
        public static final int waitM = 0x7f100099;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_MikoAPP02 = 0x7f110248;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
    }
}
