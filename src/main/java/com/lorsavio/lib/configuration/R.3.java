package com.lorsavio.lib.configuration;

public final class R {
    public static final class layout {
        public static final int adapter_common_item = 2130968602;
        public static final int adapter_config_listview_submit_item = 2130968603;
        public static final int adapter_dept_tree_item=2130968604;
        public static final int adapter_file_explorer_listview_item=2130968605;
        //menu条目
        public static final int adapter_menu_item=2130968608;
        public static final int adapter_multiview_item=2130968609;
        public static final int adapter_shoptype_listview_item=2130968610;
        public static final int adapter_tree_item=2130968611;
        public static final int adapter_tree_item_new= 2130968612;
        //common alertdialog layout
        public static final int alertdialog=2130968613;

        //拍照页面
        public static final int common_takeimg_layout = 2130968627;
        public static final int common_title = 2130968628;
        //通用提示界面
        public static final int common_toast_alert = 2130968629;
        public static final int config_button_red = 2130968630;
        //带边距的红色button
        public static final int config_button_red_margin_top=2130968631;
        //日期组件
        public static final int config_date_time = 2130968632;
        public static final int config_double_date= 2130968633;
        //单行输入
        public static final int config_editview= 2130968634;
        //多行输入
        public static final int config_editview_multi=2130968635;
        public static final int config_fragmentcontainer_main= 2130968636;
        public static final int config_listview_custom=2130968637;
        public static final int config_locate_frame= 2130968638;
        public static final int config_multi_fragment= 2130968639;
        //图片组件显示
        public static final int config_pictureshow_frame= 2130968640;
        //查询listview
        public static final int config_query_fragment= 2130968641;
        public static final int config_refreshablelist_fragment=2130968642;
        //统计样式的组件
        public static final int config_statisticalbar_frame= 2130968643;
        public static final int config_submit_button_union=2130968644;
        public static final int config_table_row =2130968645;
        //tableform项
        public static final int config_tableform_multiview= 2130968646;

        public static final int config_tableview_form = 2130968647;

        public static final int config_tableview_group= 2130968648;
        public static final int config_tabsview_main=2130968649;
        public static final int config_viewcontainer_shrinkable= 2130968650;
        public static final int context_menu_view= 2130968652;
        //评分dialog
        public static final int dialog_score= 2130968667;
        //评分dialog 带输入框的
        public static final int dialog_score_input = 2130968668;
        public static final int file_explorer= 2130968670;
        //显示界面内容的webview
        public static final int form_activity_webview= 2130968672;
        //html web
        public static final int form_show_html=2130968678;
        public static final int form_style_double_date = 2130968679;
        //表单图片样式
        public static final int form_style_imageview= 2130968680;
        //表单listview
        public static final int form_style_listview=2130968681;
        //标题
        public static final int form_style_title= 2130968682;
        //标题和按钮
        public static final int form_style_title_submit= 2130968683;

        public static final int icon_marker= 2130968688;
        public static final int imageoperateview_item= 2130968689;
        public static final int imageoperateview_layout= 2130968690;
        public static final int multi_selectview_item= 2130968696;
        public static final int my_car_cluster_view = 2130968699;
        public static final int new_config_btn_date= 2130968701;
        public static final int new_config_btn_date_arrow= 2130968702;
        public static final int new_config_btn_date_wheel=2130968703;
        public static final int new_config_btn_date_wheel_arrow=2130968704;
        public static final int new_config_btn_datetime=2130968705;
        public static final int new_config_btn_datetime_arrow=2130968706;
        public static final int new_config_btn_dept_tree=2130968707;
        public static final int new_config_btn_dept_tree_arrow=2130968708;
        public static final int new_config_btn_gray=2130968709;
        public static final int new_config_btn_white_arrow=2130968710;

        public static final int poi_navi_layout= 2130968720;
        public static final int poi_select_layout= 2130968721;
//        等待提示
        public static final int progressdialog= 2130968722;
        public static final int pull_to_refresh= 2130968723;
        public static final int pull_to_showmore= 2130968724;
        public static final int query_edit_search= 2130968725;
        public static final int row_button= 2130968727;
        public static final int select_barcode= 2130968728;
        public static final int single_radio_view= 2130968732;
        public static final int single_radiobutton= 2130968733;
        public static final int single_radioitem_view= 2130968734;
        public static final int single_selectview_item= 2130968735;
        public static final int tab_bar_item= 2130968737;
        public static final int table_show_listview= 2130968738;
        public static final int table_show_listview_item=2130968739;
        public static final int tree_data_select = 2130968740;
        public static final int tree_info_select= 2130968741;
        public static final int umeng_bak_at_list= 2130968742;
        public static final int umeng_bak_at_list_item= 2130968743;
        public static final int umeng_bak_platform_item_simple=2130968744;
        public static final int umeng_bak_platform_selector_dialog= 2130968745;
        public static final int umeng_comm_account_setting= 2130968746;
        public static final int umeng_comm_active_user_item= 2130968747;
        public static final int umeng_comm_active_user_layout= 2130968748;
        public static final int umeng_comm_album_layout= 2130968749;
        public static final int umeng_comm_at_friend_lv_item= 2130968750;
        public static final int umeng_comm_at_friends_layout= 2130968751;
        public static final int umeng_comm_base_empty_view= 2130968752;
        public static final int umeng_comm_base_loading_view= 2130968753;
        public static final int umeng_comm_base_view= 2130968754;
        public static final int umeng_comm_browser_url= 2130968755;
        public static final int umeng_comm_category_item= 2130968756;
        public static final int umeng_comm_category_recommend= 2130968757;
        public static final int umeng_comm_chat_input_view= 2130968758;
        public static final int umeng_comm_comment_action_dialog= 2130968759;
        public static final int umeng_comm_comment_layout= 2130968760;
        public static final int umeng_comm_comment_main_layout= 2130968761;
        public static final int umeng_comm_comment_message_lv_item= 2130968762;
        public static final int umeng_comm_comment_reply_stub= 2130968763;
        public static final int umeng_comm_community_frag_layout= 2130968764;
        public static final int umeng_comm_default_login= 2130968765;
        public static final int umeng_comm_dialog= 2130968766;
        public static final int umeng_comm_divide_line= 2130968767;
        public static final int umeng_comm_emoji_item= 2130968768;
        public static final int umeng_comm_empty_view= 2130968769;
        public static final int umeng_comm_feed_detail= 2130968770;
        public static final int umeng_comm_feed_detail_content_layout= 2130968771;
        public static final int umeng_comm_feed_detail_fragment= 2130968772;
        public static final int umeng_comm_feed_detail_header= 2130968773;
        public static final int umeng_comm_feed_like_layout= 2130968774;
        public static final int umeng_comm_feed_lv_item= 2130968775;
        public static final int umeng_comm_feeds_activity= 2130968776;
        public static final int umeng_comm_feeds_frgm_layout= 2130968777;
        public static final int umeng_comm_find_layout= 2130968778;
        public static final int umeng_comm_focus_topic= 2130968779;
        public static final int umeng_comm_followed_topic_layout= 2130968780;
        public static final int umeng_comm_followed_topic_lv_item= 2130968781;
        public static final int umeng_comm_followed_user_layout= 2130968782;
        public static final int umeng_comm_fragment_title= 2130968783;
        public static final int umeng_comm_friends_frag= 2130968784;
        public static final int umeng_comm_friends_item= 2130968785;
        public static final int umeng_comm_friends_lv_item= 2130968786;
        public static final int umeng_comm_gender_select= 2130968787;
        public static final int umeng_comm_guide_activity= 2130968788;
        public static final int umeng_comm_image_browser= 2130968789;
        public static final int umeng_comm_image_selected_item= 2130968790;
        public static final int umeng_comm_imagepicker_album_item= 2130968791;
        public static final int umeng_comm_imagepicker_photo_item= 2130968792;
        public static final int umeng_comm_imagepicker_photopreview= 2130968793;
        public static final int umeng_comm_imagepicker_photoselector= 2130968794;
        public static final int umeng_comm_imagepicker_view_photopreview= 2130968795;
        public static final int umeng_comm_images_gv= 2130968796;
        public static final int umeng_comm_img_browser_item_layout= 2130968797;
        public static final int umeng_comm_img_browser_layout= 2130968798;
        public static final int umeng_comm_like_user_item= 2130968799;
        public static final int umeng_comm_listview= 2130968800;
        public static final int umeng_comm_listview_footer= 2130968801;
        public static final int umeng_comm_location_feed_activity= 2130968802;
        public static final int umeng_comm_login_dialog= 2130968803;
        public static final int umeng_comm_main_topic= 2130968804;
        public static final int umeng_comm_message_chat_fragment= 2130968805;
        public static final int umeng_comm_message_chat_lv_item= 2130968806;
        public static final int umeng_comm_message_session_item= 2130968807;
        public static final int umeng_comm_more_dialog_layout= 2130968808;
        public static final int umeng_comm_msg_comment= 2130968809;
        public static final int umeng_comm_msg_comment_item= 2130968810;
        public static final int umeng_comm_my_adapter= 2130968811;
        public static final int umeng_comm_my_msg_item_layout= 2130968812;
        public static final int umeng_comm_nearby_user_layout= 2130968813;
        public static final int umeng_comm_nearby_user_lv_item= 2130968814;
        public static final int umeng_comm_no_data= 2130968815;
        public static final int umeng_comm_notify_activity= 2130968816;
        public static final int umeng_comm_notify_fragment= 2130968817;
        public static final int umeng_comm_notify_item= 2130968818;
        public static final int umeng_comm_pic_clip= 2130968819;
        public static final int umeng_comm_post_feed_layout= 2130968820;
        public static final int umeng_comm_progressbar= 2130968821;
        public static final int umeng_comm_push_setting= 2130968822;
        public static final int umeng_comm_received_comment_item= 2130968823;
        public static final int umeng_comm_received_comment_layout= 2130968824;
        public static final int umeng_comm_recommend_user_layout= 2130968825;
        public static final int umeng_comm_recommendtopic_item= 2130968826;
        public static final int umeng_comm_register= 2130968827;
        public static final int umeng_comm_relative_user_gallery_item= 2130968828;
        public static final int umeng_comm_report_reply_comment_dialog= 2130968829;
        public static final int umeng_comm_search= 2130968830;
        public static final int umeng_comm_search_activity= 2130968831;
        public static final int umeng_comm_search_header_view= 2130968832;
        public static final int umeng_comm_select_images_gv_item= 2130968833;
        public static final int umeng_comm_setting= 2130968834;
        public static final int umeng_comm_setting_activity= 2130968835;
        public static final int umeng_comm_setting_title_bar= 2130968836;
        public static final int umeng_comm_switch_button= 2130968837;
        public static final int umeng_comm_title_layout= 2130968838;
        public static final int umeng_comm_toast_topic_default= 2130968839;
        public static final int umeng_comm_topic_detail_layout= 2130968840;
        public static final int umeng_comm_topic_recommend= 2130968841;
        public static final int umeng_comm_topic_search= 2130968842;
        public static final int umeng_comm_topic_search_title_bar= 2130968843;
        public static final int umeng_comm_topic_select= 2130968844;
        public static final int umeng_comm_user_info_layout= 2130968845;
        public static final int umeng_comm_waitdialog= 2130968846;
        public static final int umeng_commm_my_msg_layout= 2130968847;
        public static final int umeng_commm_notify_activity= 2130968848;
        public static final int umeng_commm_pic_clip= 2130968849;
        public static final int umeng_register= 2130968850;
        public static final int umeng_search_topic= 2130968851;
        public static final int umeng_simplify_login= 2130968852;
        public static final int umeng_socialize_base_alert_dialog= 2130968853;
        public static final int umeng_socialize_base_alert_dialog_button= 2130968854;
        public static final int umeng_socialize_bind_select_dialog= 2130968855;
        public static final int umeng_socialize_failed_load_page= 2130968856;
        public static final int umeng_socialize_full_alert_dialog= 2130968857;
        public static final int umeng_socialize_full_alert_dialog_item= 2130968858;
        public static final int umeng_socialize_full_curtain= 2130968859;
        public static final int umeng_socialize_oauth_dialog= 2130968860;
        public static final int umeng_socialize_post_share= 2130968861;
        public static final int umeng_socialize_shareboard_item= 2130968862;
        public static final int umeng_socialize_simple_spinner_item= 2130968863;
        public static final int umeng_socialize_titile_bar= 2130968864;
        public static final int upload_goods_change= 2130968865;
        public static final int upload_goods_change_new= 2130968866;
        public static final int videooperateview_layout= 2130968867;
        public static final int view_listview_show_info= 2130968868;
        public static final int zoomable_gallary_layout= 2130968871;
    }
    public static final class id {
        public static final int header_left_button = 2131624137;
        public static final int header_left_button_img = 2131624139;
        public static final int header_left_button_layout = 2131624136;
        public static final int header_left_button_text = 2131624138;
        public static final int header_left_noti_new = 2131624150;
        public static final int header_right_button = 2131624141;
        public static final int header_right_button_img = 2131624143;
        public static final int header_right_button_layout = 2131624140;
        public static final int header_right_button_text = 2131624142;
        public static final int header_right_noti_count = 2131624152;
        public static final int header_right_noti_new = 2131624151;
        public static final int header_title = 2131624145;
        public static final int header_title_count = 2131624146;
        public static final int header_title_icon = 2131624147;
        public static final int alertdialog_content = 2131624097;
        public static final int image = 2131624010;
        public static final int icon = 2131624013;
        public static final int alertdialog_icon = 2131624094;
        public static final int alertdialog_title = 2131624095;
        public static final int content = 2131624096;
        public static final int alertdiglog_button1 = 2131624098;
        public static final int alertdiglog_button2 = 2131624099;
        public static final int actionbar = 2131624774;
        public static final int app_loadgps = 2131624172;
        public static final int app_progressbar = 2131624173;
        public static final int badge_delete = 2131624305;
        public static final int camera_show = 2131624877;
        public static final int camera_startBtn = 2131624878;
        public static final int btn_back;
        public static final int btn_cancel = 2131624155;
        public static final int btn_capture = 2131624156;
        public static final int btn_confirm = 2131624157;
        public static final int btn_operate = 2131624879;
        public static final int btn_turn = 2131624158;
        public static final int config_moduleview;
        public static final int module_view;
        public static final int datainfo_listview;
        public static final int drafts_layout;
        public static final int drafts_saveBtn;
        public static final int drafts_submitBtn;
        public static final int btn_temp;
        //底部
        public static final int bottomframe= 2131624354;
        public static final int category_item_des = 2131624435;
        public static final int category_item_icon = 2131624433;
        public static final int category_item_title = 2131624434;
        public static final int charlimit = 2131624449;
        public static final int check_image = 2131624594;
        public static final int config_fragmentshow_mainframe = 2131624167;
        public static final int config_viewcontainer_content = 2131624225;
        public static final int config_viewcontainer_title = 2131624224;
        public static final int container = 2131624551;
        public static final int divider_line = 2131624649;
        public static final int empty_view = 2131624427;
        public static final int file_listview = 2131624252;
        public static final int form_imgs = 2131624196;
        public static final int forward_image_gv_layout = 2131624466;
        public static final int info = 2131624253;
        public static final int infoname = 2131624088;
        public static final int inforemark = 2131624089;
        public static final int label = 2131624367;
        public static final int label_must = 2131624366;
        public static final int list_view;
        //多种menu use
        public static final int menu_bg = 2131624226;
        public static final int menu_content = 2131624083;
        public static final int menu_divider = 2131624228;
        public static final int menu_item_listview = 2131624229;
        public static final int menu_title = 2131624227;
        public static final int loading_view = 2131624428;
        public static final int location_frame = 2131624171;
        public static final int lists = 2131624550;
        public static final int listview = 2131624259;
        public static final int marker_pic = 2131624304;
        public static final int message;
        public static final int multiview_frameName = 2131624207;
        public static final int multiview_itemPanel = 2131624209;
        public static final int my_car_bg = 2131624326;
        public static final int my_car_num = 2131624327;
        public static final int itemBadge = 2131624372;
        public static final int itemImage = 2131624373;
        public static final int itemText = 2131624374;
        public static final int item_arrow;
        public static final int item_operatebtn;
        public static final int info_seach=2131624378;
        public static final int indicator=2131624784 ;
        public static final int barcode=2131624369;
        public static final int button=2131624368 ;
        public static final int button_item;
        public static final int btn_text =2131624284;
        public static final int content_fragment;
        public static final int content_panel;
        public static final int content_remarklayout1;
        public static final int content_remarklayout2;
        public static final int description = 2131624352;
        public static final int dateview;
        public static final int delete;
        public static final int content_title_pre;
        public static final int date = 2131624163;
        public static final int content_title_remark;
        public static final int content_titlelayout1 = 2131624056;
        public static final int multiview_item_count = 2131624085;
        public static final int multiview_item_name = 2131624084;

        public static final int like_user_icon = 2131624527;
        public static final int like_user_name = 2131624528;

//        弹出dialoge 按钮
        public static final int button_group_layout = 2131624148;

        public static final int feed_type_img_btn = 2131624457;

        public static final int llay = 2131624359;
        public static final int edit_search = 2131624357;
        public static final int layout_search = 2131624161;

        public static final int config_content;
        public static final int frame_divider=2131624379;
        public static final int input;

        public static final int item_contentlayout = 2131624055;

        public static final int item_mainlayout = 2131624053;
        public static final int item_operatebtn_text= 2131624069;

        public static final int left_icon= 2131624054;

        public static final int lv = 2131624375;
        public static final int feed_type_icon_container= 2131624508;
        public static final int id_content = 2131624647;
        public static final int divide = 2131624076;

        public static final int layout1 = 2131624481;
        public static final int image1 = 2131624484;
        public static final int layout2 = 2131624483;
        public static final int image2 = 2131624486;
        public static final int layout3 = 2131624747;
        public static final int image3 = 2131624749;
        public static final int layout4 = 2131624492;
        public static final int layout5 = 2131624493;

        public static final int btn;
        public static final int fragmentContainer_1;
        public static final int login_back_btn = 2131624637;
        public static final int login_tv = 2131624638;
        public static final int login_action_bar = 2131624636;
        public static final int fragmentContainer_2;
        public static final int fragmentContainer_3;
        public static final int fragmentContainer_4;
        public static final int fragmentContainer_5;
        public static final int fragmentContainer_6;
        public static final int fragmentContainer_7;
        public static final int fragmentContainer_8;
        public static final int fragmentContainer_9;
        public static final int fragmentContainer_content = 2131624168;
        public static final int fragmentItem_1;
        public static final int fragmentItem_2;
        public static final int fragmentItem_3;
        public static final int fragmentItem_4;
        public static final int fragmentItem_5;
        public static final int fragmentItem_6;
        public static final int fragmentItem_7;
        public static final int fragmentItem_8;
        public static final int fragmentItem_9;
        public static final int goods_seach = 2131624871;
        public static final int multidata_addBtn;
        public static final int multiview_additem = 2131624208;

        public static final int checkbox;

        public static final int content_title;

        public static final int gridview =2131624307;
        public static final int mapview_locatebtn =2131624346;
        public static final int multiview_deleteBtn =2131624212;
        public static final int multiview_itemcount_caption =2131624211;
        public static final int multiview_itemname_caption =2131624210;
        public static final int multiview_listview =2131624213;
        public static final int arrow = 2131624351;
        public static final int multiview_item_delbtn = 2131624086;
        public static final int config_content_scroll;
    }
}
