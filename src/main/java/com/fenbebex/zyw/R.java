package com.fenbebex.zyw;

public final class R {
	public static final class anim {
		public static final int enter_alpha=0x7f040000;
		public static final int home_res_video_gallery_out=0x7f040001;
		public static final int in_lefttoright=0x7f040002;
		public static final int in_righttoleft=0x7f040003;
		public static final int lefttoright=0x7f040004;
		public static final int out_alpha=0x7f040005;
		public static final int out_lefttoright=0x7f040006;
		public static final int out_righttoleft=0x7f040007;
		public static final int righttoleft=0x7f040008;
		public static final int search_buttonxml=0x7f040009;
	}
	public static final class attr {
	}
	public static final class color {
		public static final int button_selected=0x7f060003;
		public static final int button_unselected=0x7f060002;
		public static final int chat_title_name=0x7f060007;
		public static final int info_panel_bg=0x7f060004;
		public static final int list_divider=0x7f06000b;
		public static final int title_bg=0x7f060001;
		public static final int traffic_bg=0x7f060008;
		public static final int traffic_data=0x7f06000a;
		public static final int traffic_txt=0x7f060009;
		public static final int transparent=0x7f060006;
		public static final int white=0x7f060005;
		public static final int window_bg=0x7f060000;
	}
	public static final class drawable {
		public static final int arrow_right=0x7f020000;
		public static final int arrow_right_disabled=0x7f020001;
		public static final int back_button=0x7f020002;
		public static final int big_bg=0x7f020003;
		public static final int btn_back_selector=0x7f020004;
		public static final int btn_top_pressed=0x7f020005;
		public static final int checkbox_checked=0x7f020006;
		public static final int checkbox_disable_checked=0x7f020007;
		public static final int checkbox_disable_unchecked=0x7f020008;
		public static final int checkbox_unchecked=0x7f020009;
		public static final int dot_focused=0x7f02000a;
		public static final int dot_normal=0x7f02000b;
		public static final int download_menu_delte=0x7f02000c;
		public static final int fengmian=0x7f02000d;
		public static final int ic_launcher=0x7f02000e;
		public static final int icon=0x7f02000f;
		public static final int icon_unins=0x7f020010;
		public static final int list_bg_normal=0x7f020011;
		public static final int list_bg_pressed=0x7f020012;
		public static final int logo=0x7f020013;
		public static final int mainbg2=0x7f020014;
		public static final int menu_home_icon=0x7f020015;
		public static final int menu_home_icon2=0x7f020016;
		public static final int menu_set_icon=0x7f020017;
		public static final int menu_set_icon2=0x7f020018;
		public static final int menu_share_icon=0x7f020019;
		public static final int menu_share_icon2=0x7f02001a;
		public static final int menu_shoucang_icon=0x7f02001b;
		public static final int menu_shoucang_icon2=0x7f02001c;
		public static final int menu_type_icon=0x7f02001d;
		public static final int menu_type_icon2=0x7f02001e;
		public static final int pref_arrow_right=0x7f02001f;
		public static final int product_title_bg=0x7f020020;
		public static final int round_bg=0x7f020021;
		public static final int scrollbar_handle_vertical=0x7f020022;
		public static final int search_button=0x7f020023;
		public static final int search_button1=0x7f020024;
		public static final int search_buttonxml=0x7f020025;
		public static final int selector_checkbox=0x7f020026;
		public static final int selector_list=0x7f020027;
		public static final int selector_list_disable=0x7f020028;
		public static final int selector_list_item=0x7f020029;
		public static final int skinpic_green=0x7f02002a;
		public static final int tab_app_select=0x7f02002b;
		public static final int tab_app_unselect=0x7f02002c;
		public static final int tab_bg=0x7f02002d;
		public static final int tab_category_normal=0x7f02002e;
		public static final int tab_category_selected=0x7f02002f;
		public static final int tab_divider=0x7f020030;
		public static final int tab_home_normal=0x7f020031;
		public static final int tab_home_selected=0x7f020032;
		public static final int tab_rank_normal=0x7f020033;
		public static final int tab_rank_selected=0x7f020034;
		public static final int title_bar=0x7f020035;
		public static final int title_bk=0x7f020036;
		public static final int yuan=0x7f020037;
		public static final int yuan2=0x7f020038;
	}
	public static final class id {
		public static final int but_search=0x7f08000f;
		public static final int button1=0x7f08000d;
		public static final int content=0x7f080010;
		public static final int gridview=0x7f080011;
		public static final int listView1=0x7f080012;
		public static final int tLayout=0x7f080013;
		public static final int tableRow1=0x7f08000b;
		public static final int tag_i=0x7f080001;
		public static final int tag_o=0x7f080000;
		public static final int text1=0x7f08000c;
		public static final int textView1=0x7f080006;
		public static final int textView2=0x7f080005;
		public static final int webView1=0x7f080007;
		public static final int widget0=0x7f080002;
		public static final int widget39=0x7f080003;
		public static final int imgView=0x7f080008;
		public static final int image_item=0x7f080009;
		public static final int image_ico=0x7f080014;
		public static final int logo=0x7f080018;
		public static final int text_doc=0x7f080016;
		public static final int text_item=0x7f08000a;
		public static final int text_name=0x7f080015;
		public static final int toptab=0x7f08000e;
		public static final int update_progress=0x7f080017;
		public static final int editText1=0x7f080019;
		public static final int imageButton1=0x7f08001a;
		public static final int imageView1=0x7f080004;
	}
	public static final class layout {
		public static final int aa=0x7f030000;
		public static final int fenxiang=0x7f030001;
		public static final int guanyu=0x7f030002;
		public static final int guanyu2=0x7f030003;
		public static final int home=0x7f030004;
		public static final int image_item=0x7f030005;
		public static final int item_tab=0x7f030006;
		public static final int listview1=0x7f030007;
		public static final int main=0x7f030008;
		public static final int more=0x7f030009;
		public static final int save_hot=0x7f03000a;
		public static final int sec_pref_category=0x7f03000b;
		public static final int sec_pref_list_item=0x7f03000c;
		public static final int sec_pref_widget_checkbox=0x7f03000d;
		public static final int sec_pref_widget_more=0x7f03000e;
		public static final int setup_item1=0x7f03000f;
		public static final int setup_item2=0x7f030010;
		public static final int setup_item3=0x7f030011;
		public static final int setup_item4=0x7f030012;
		public static final int setup_layout=0x7f030013;
		public static final int setup_list_item=0x7f030014;
		public static final int setup_shell_1=0x7f030015;
		public static final int setup_txt1=0x7f030016;
		public static final int softupdate_progress=0x7f030017;
		public static final int splash=0x7f030018;
		public static final int topbar=0x7f030019;
		public static final int type=0x7f03001a;
		public static final int yijian=0x7f03001b;
		public static final int yijian2=0x7f03001c;
	}
	public static final class string {
		public static final int app_manager=0x7f070006;
		public static final int app_name=0x7f070001;
		public static final int app_rank=0x7f070005;
		public static final int app_save=0x7f070004;
		public static final int appm=0x7f070013;
		public static final int bnt_del=0x7f070008;
		public static final int bnt_fanhuei=0x7f07000a;
		public static final int bnt_open=0x7f070007;
		public static final int bnt_show=0x7f070000;
		public static final int clearchache=0x7f070014;
		public static final int guanyu=0x7f070016;
		public static final int setup_title1=0x7f070017;
		public static final int shoucangTitle=0x7f070009;
		public static final int soft_update_cancel=0x7f070012;
		public static final int soft_update_info=0x7f07000e;
		public static final int soft_update_later=0x7f070010;
		public static final int soft_update_no=0x7f07000c;
		public static final int soft_update_title=0x7f07000d;
		public static final int soft_update_updatebtn=0x7f07000f;
		public static final int soft_updating=0x7f070011;
		public static final int tab_index=0x7f070002;
		public static final int tab_type=0x7f070003;
		public static final int tab_type_title=0x7f07000b;
		public static final int yijian=0x7f070015;
	}
	public static final class style {
		public static final int CustomWindowTitleBackground=0x7f090000;
		public static final int CustomWindowTitleText=0x7f090001;
		public static final int Default_NoTitleBar=0x7f090004;
		public static final int customCheckBox=0x7f090002;
		public static final int customListView=0x7f090003;
		public static final int perference_set_activity=0x7f090005;
	}
	public static final class xml {
		public static final int setting_preference=0x7f050000;
		public static final int setup_ini=0x7f050001;
	}
}
