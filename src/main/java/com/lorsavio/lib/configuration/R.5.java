package com.lorsavio.lib.configuration;

public final class R {
    public static final class drawable {
        public static final int userinfo_btn_default = 0x7f0203bd;

        public static final int userinfo_btn_press = 0x7f0203be;

        public static final int video_thumbnail_default = 0x7f02037e;

        public static final int video_thumbnail_play = 0x7f02037f;

        public static final int zhaopian = 0x7f020393;

        public static final int zhongbai = 0x7f020394;

        public static final int zhonglan = 0x7f020395;

        public static final int weishoucang = 0x7f020380;

        public static final int wheel_bg = 0x7f020382;

        public static final int wheel_val = 0x7f020383;

        public static final int wodetuce = 0x7f020384;

        public static final int xialahui = 0x7f020385;

        public static final int xialalan = 0x7f020386;

        public static final int xiangce = 0x7f020387;

        public static final int xianghu = 0x7f020388;

        public static final int xiangji = 0x7f020389;

        public static final int xie = 0x7f02038a;

        public static final int xuan = 0x7f02038b;

        public static final int xuanzhongtupian = 0x7f02038c;

        public static final int yiguanzhu = 0x7f02038d;

        public static final int youbai = 0x7f02038e;

        public static final int youlan = 0x7f02038f;

        // 友盟SDK的图片资源
        public static final int umeng_comm_add_topic_bg = 0x7f020253;

        public static final int umeng_comm_announce = 0x7f020254;

        public static final int umeng_comm_arrow = 0x7f020255;

        public static final int umeng_comm_at_friend = 0x7f020256;

        public static final int umeng_comm_at_friend_bt = 0x7f020257;

        public static final int umeng_comm_at_friend_pressed = 0x7f020258;

        public static final int umeng_comm_back = 0x7f020259;

        public static final int umeng_comm_back_bt = 0x7f02025a;

        public static final int umeng_comm_back_pressed = 0x7f02025b;

        public static final int umeng_comm_back_white = 0x7f02025c;

        public static final int umeng_comm_backward = 0x7f02025d;

        public static final int umeng_comm_blue_button_bg = 0x7f02025e;

        public static final int umeng_comm_button_hot_btn_text_selector = 0x7f02025f;

        public static final int umeng_comm_button_text_color = 0x7f020260;

        public static final int umeng_comm_camera = 0x7f020261;

        public static final int umeng_comm_camera_pressed = 0x7f020262;

        public static final int umeng_comm_cancel = 0x7f020263;

        public static final int umeng_comm_cancel_bt = 0x7f020264;

        public static final int umeng_comm_cancel_pressed = 0x7f020265;

        public static final int umeng_comm_chat_btn = 0x7f020266;

        public static final int umeng_comm_chat_send_n = 0x7f020267;

        public static final int umeng_comm_chat_send_p = 0x7f020268;

        public static final int umeng_comm_chat_send_selector = 0x7f020269;

        public static final int umeng_comm_checkbox_style = 0x7f02026a;

        public static final int umeng_comm_circle_shape = 0x7f02026b;

        public static final int umeng_comm_comment = 0x7f02026c;

        public static final int umeng_comm_comment_comment_n = 0x7f02026d;

        public static final int umeng_comm_comment_comment_p = 0x7f02026e;

        public static final int umeng_comm_comment_comment_selector = 0x7f02026f;

        public static final int umeng_comm_comment_input_send_selector = 0x7f020270;

        public static final int umeng_comm_comment_like_n = 0x7f020271;

        public static final int umeng_comm_comment_like_p = 0x7f020272;

        public static final int umeng_comm_comment_like_selector = 0x7f020273;

        public static final int umeng_comm_comment_msg_tv_selector = 0x7f020274;

        public static final int umeng_comm_comment_pressed = 0x7f020275;

        public static final int umeng_comm_current_pos_bg = 0x7f020276;

        public static final int umeng_comm_discuss_announce = 0x7f020277;

        public static final int umeng_comm_emoj = 0x7f020278;

        public static final int umeng_comm_emoji = 0x7f020279;

        public static final int umeng_comm_emoji_btn_selector = 0x7f02027a;

        public static final int umeng_comm_emoji_keyboard = 0x7f02027b;

        public static final int umeng_comm_emojipoint_normal = 0x7f02027c;

        public static final int umeng_comm_emojipoint_pressed = 0x7f02027d;

        public static final int umeng_comm_favorites_pressed = 0x7f02027e;

        public static final int umeng_comm_favourite_button = 0x7f02027f;

        public static final int umeng_comm_feed_detail_blue_n = 0x7f020280;

        public static final int umeng_comm_feed_detail_blue_p = 0x7f020281;

        public static final int umeng_comm_feed_detail_blue_selector = 0x7f020282;

        public static final int umeng_comm_feed_detail_comment_n = 0x7f020283;

        public static final int umeng_comm_feed_detail_comment_p = 0x7f020284;

        public static final int umeng_comm_feed_detail_comment_selector = 0x7f020285;

        public static final int umeng_comm_feed_detail_favorite_n = 0x7f020286;

        public static final int umeng_comm_feed_detail_favorite_p = 0x7f020287;

        public static final int umeng_comm_feed_detail_favorite_selector = 0x7f020288;

        public static final int umeng_comm_feed_detail_like_n = 0x7f020289;

        public static final int umeng_comm_feed_detail_like_p = 0x7f02028a;

        public static final int umeng_comm_feed_detail_like_selector = 0x7f02028b;

        public static final int umeng_comm_feed_detail_more = 0x7f02028c;

        public static final int umeng_comm_feed_detail_reply_comment = 0x7f02028d;

        public static final int umeng_comm_feed_detail_tab_bg = 0x7f02028e;

        public static final int umeng_comm_feed_detail_tv_blue_selector = 0x7f02028f;

        public static final int umeng_comm_feed_detail_tv_yellow_selector = 0x7f020290;

        public static final int umeng_comm_feed_detail_yellow_n = 0x7f020291;

        public static final int umeng_comm_feed_detail_yellow_p = 0x7f020292;

        public static final int umeng_comm_feed_detail_yellow_selector = 0x7f020293;

        public static final int umeng_comm_feed_item_comment = 0x7f020294;

        public static final int umeng_comm_feed_item_essential = 0x7f020295;

        public static final int umeng_comm_feed_item_like = 0x7f020296;

        public static final int umeng_comm_feed_item_like_selector = 0x7f020297;

        public static final int umeng_comm_feed_item_location = 0x7f020298;

        public static final int umeng_comm_feed_item_top = 0x7f020299;

        public static final int umeng_comm_female = 0x7f02029a;

        public static final int umeng_comm_find_bt = 0x7f02029b;

        public static final int umeng_comm_find_pressed = 0x7f02029c;

        public static final int umeng_comm_focus_user_bg = 0x7f02029d;

        public static final int umeng_comm_forward_bg = 0x7f02029e;

        public static final int umeng_comm_forward_bt = 0x7f02029f;

        public static final int umeng_comm_forward_pressed = 0x7f0202a0;

        public static final int umeng_comm_gender_female = 0x7f0202a1;

        public static final int umeng_comm_gender_male = 0x7f0202a2;

        public static final int umeng_comm_gray_bg = 0x7f0202a3;

        public static final int umeng_comm_hidepassword = 0x7f0202a4;

        public static final int umeng_comm_hot_button_selector = 0x7f0202a5;

        public static final int umeng_comm_ic_loading_white = 0x7f0202a6;

        public static final int umeng_comm_image_delete = 0x7f0202a7;

        public static final int umeng_comm_image_pick = 0x7f0202a8;

        public static final int umeng_comm_image_save_bg = 0x7f0202a9;

        public static final int umeng_comm_like_bt = 0x7f0202aa;

        public static final int umeng_comm_like_icon = 0x7f0202ab;

        public static final int umeng_comm_like_more_user = 0x7f0202ac;

        public static final int umeng_comm_like_more_user_normal = 0x7f0202ad;

        public static final int umeng_comm_like_more_user_pressed = 0x7f0202ae;

        public static final int umeng_comm_like_normal = 0x7f0202af;

        public static final int umeng_comm_like_pressed = 0x7f0202b0;

        public static final int umeng_comm_like_white = 0x7f0202b1;

        public static final int umeng_comm_loc_pressed = 0x7f0202b2;

        public static final int umeng_comm_location_bt = 0x7f0202b3;

        public static final int umeng_comm_lock = 0x7f0202b4;

        public static final int umeng_comm_login_btnbg = 0x7f0202b5;

        public static final int umeng_comm_login_close = 0x7f0202b6;

        public static final int umeng_comm_logout_bg = 0x7f0202b7;

        public static final int umeng_comm_male = 0x7f0202b8;

        public static final int umeng_comm_more = 0x7f0202b9;

        public static final int umeng_comm_more_radius_bottom = 0x7f0202ba;

        public static final int umeng_comm_more_radius_none = 0x7f0202bb;

        public static final int umeng_comm_more_radius_top = 0x7f0202bc;

        public static final int umeng_comm_msg_arrow = 0x7f0202bd;

        public static final int umeng_comm_msg_chat = 0x7f0202be;

        public static final int umeng_comm_msg_comment = 0x7f0202bf;

        public static final int umeng_comm_msg_like = 0x7f0202c0;

        public static final int umeng_comm_msg_notice = 0x7f0202c1;

        public static final int umeng_comm_my_msg_arrow = 0x7f0202c2;

        public static final int umeng_comm_nearby_loc_icon = 0x7f0202c3;

        public static final int umeng_comm_nearby_recommend = 0x7f0202c4;

        public static final int umeng_comm_nearby_user = 0x7f0202c5;

        public static final int umeng_comm_nearby_user_loc_icon = 0x7f0202c6;

        public static final int umeng_comm_new_post = 0x7f0202c7;

        public static final int umeng_comm_new_post_btn_style = 0x7f0202c8;

        public static final int umeng_comm_new_post_pressed = 0x7f0202c9;

        public static final int umeng_comm_not_found = 0x7f0202ca;

        public static final int umeng_comm_notification = 0x7f0202cb;

        public static final int umeng_comm_photo = 0x7f0202cc;

        public static final int umeng_comm_photo_pick_bt = 0x7f0202cd;

        public static final int umeng_comm_photo_pressed = 0x7f0202ce;

        public static final int umeng_comm_post_feed_arrow = 0x7f0202cf;

        public static final int umeng_comm_qq_bt = 0x7f0202d0;

        public static final int umeng_comm_qq_normal = 0x7f0202d1;

        public static final int umeng_comm_qq_pressed = 0x7f0202d2;

        public static final int umeng_comm_radio_shape = 0x7f0202d3;

        public static final int umeng_comm_radius_bg = 0x7f0202d4;

        public static final int umeng_comm_realtime_icon = 0x7f0202d5;

        public static final int umeng_comm_register_btnbg = 0x7f0202d6;

        public static final int umeng_comm_reply = 0x7f0202d7;

        public static final int umeng_comm_reply_comment_bg = 0x7f0202d8;

        public static final int umeng_comm_retangle = 0x7f0202d9;

        public static final int umeng_comm_round_image = 0x7f0202da;

        public static final int umeng_comm_rounded_corner_backgroud = 0x7f0202db;

        public static final int umeng_comm_search = 0x7f0202dc;

        public static final int umeng_comm_search_button_style = 0x7f0202dd;

        public static final int umeng_comm_search_frame_style = 0x7f0202de;

        public static final int umeng_comm_search_icon = 0x7f0202df;

        public static final int umeng_comm_segment_shape = 0x7f0202e0;

        public static final int umeng_comm_segment_shape_middle = 0x7f0202e1;

        public static final int umeng_comm_select_location_selector = 0x7f0202e2;

        public static final int umeng_comm_select_topic_selector = 0x7f0202e3;

        public static final int umeng_comm_select_topic_tv_selector = 0x7f0202e4;

        public static final int umeng_comm_selector_switch_slider = 0x7f0202e5;

        public static final int umeng_comm_selector_switch_state = 0x7f0202e6;

        public static final int umeng_comm_send = 0x7f0202e7;

        public static final int umeng_comm_send_bt = 0x7f0202e8;

        public static final int umeng_comm_send_btn_style = 0x7f0202e9;

        public static final int umeng_comm_send_pressed = 0x7f0202ea;

        public static final int umeng_comm_setting = 0x7f0202eb;

        public static final int umeng_comm_setting_bt = 0x7f0202ec;

        public static final int umeng_comm_setting_logout_bg = 0x7f0202ed;

        public static final int umeng_comm_setting_pressed = 0x7f0202ee;

        public static final int umeng_comm_settingbutton_bg = 0x7f0202ef;

        public static final int umeng_comm_share = 0x7f0202f0;

        public static final int umeng_comm_sina = 0x7f0202f1;

        public static final int umeng_comm_sina_bt = 0x7f0202f2;

        public static final int umeng_comm_sina_pressed = 0x7f0202f3;

        public static final int umeng_comm_smallbutton = 0x7f0202f4;

        public static final int umeng_comm_switch_frame = 0x7f0202f5;

        public static final int umeng_comm_switch_slider_disable = 0x7f0202f6;

        public static final int umeng_comm_switch_slider_normal = 0x7f0202f7;

        public static final int umeng_comm_switch_state_disable = 0x7f0202f8;

        public static final int umeng_comm_switch_state_mask = 0x7f0202f9;

        public static final int umeng_comm_switch_state_normal = 0x7f0202fa;

        public static final int umeng_comm_title_back = 0x7f0202fb;

        public static final int umeng_comm_toastbg = 0x7f0202fc;

        public static final int umeng_comm_top = 0x7f0202fd;

        public static final int umeng_comm_top_announce = 0x7f0202fe;

        public static final int umeng_comm_topic = 0x7f0202ff;

        public static final int umeng_comm_topic_bt = 0x7f020300;

        public static final int umeng_comm_topic_icon = 0x7f020301;

        public static final int umeng_comm_topic_pressed = 0x7f020302;

        public static final int umeng_comm_topic_recommend = 0x7f020303;

        public static final int umeng_comm_topic_togglebutton = 0x7f020304;

        public static final int umeng_comm_tv_style = 0x7f020305;

        public static final int umeng_comm_uncheck = 0x7f020306;

        public static final int umeng_comm_user_add_follow_btn = 0x7f020307;

        public static final int umeng_comm_user_info_female = 0x7f020308;

        public static final int umeng_comm_user_info_male = 0x7f020309;

        public static final int umeng_comm_user_p = 0x7f02030a;

        public static final int umeng_comm_user_recommend = 0x7f02030b;

        public static final int umeng_comm_wechat_bt = 0x7f02030c;

        public static final int umeng_comm_wechat_normal = 0x7f02030d;

        public static final int umeng_comm_wechat_pressed = 0x7f02030e;

        public static final int umeng_comm_xiaolian = 0x7f02030f;

        public static final int umeng_comm_xiaolian_press = 0x7f020310;

        public static final int umeng_commm_active_user_togglebutton_bg = 0x7f020311;

        public static final int umeng_commm_feeddetail_like_selector = 0x7f020312;

        public static final int umeng_community_location = 0x7f020313;

        public static final int umeng_community_topic_bg = 0x7f020314;

        public static final int umeng_edit_background = 0x7f020315;

        public static final int umeng_hidepassword = 0x7f020316;

        public static final int umeng_hot_btn_shape_round = 0x7f020317;

        public static final int umeng_location_small_icon = 0x7f020318;

        public static final int umeng_lock = 0x7f020319;

        public static final int umeng_login_btnbg = 0x7f02031a;

        public static final int umeng_login_close = 0x7f02031b;

        public static final int umeng_register_btnbg = 0x7f02031c;

        public static final int umeng_send_button = 0x7f02031d;

        public static final int umeng_simplify_user_p = 0x7f02031e;

        public static final int umeng_small_location_icon = 0x7f02031f;

        public static final int umeng_socialize_action_back = 0x7f020320;

        public static final int umeng_socialize_action_back_normal = 0x7f020321;

        public static final int umeng_socialize_action_back_selected = 0x7f020322;

        public static final int umeng_socialize_at_button = 0x7f020323;

        public static final int umeng_socialize_at_normal = 0x7f020324;

        public static final int umeng_socialize_at_selected = 0x7f020325;

        public static final int umeng_socialize_bind_bg = 0x7f020326;

        public static final int umeng_socialize_button_blue = 0x7f020327;

        public static final int umeng_socialize_button_grey = 0x7f020328;

        public static final int umeng_socialize_button_grey_blue = 0x7f020329;

        public static final int umeng_socialize_button_login = 0x7f02032a;

        public static final int umeng_socialize_button_login_normal = 0x7f02032b;

        public static final int umeng_socialize_button_login_pressed = 0x7f02032c;

        public static final int umeng_socialize_button_red = 0x7f02032d;

        public static final int umeng_socialize_button_red_blue = 0x7f02032e;

        public static final int umeng_socialize_button_white = 0x7f02032f;

        public static final int umeng_socialize_button_white_blue = 0x7f020330;

        public static final int umeng_socialize_default_avatar = 0x7f020331;

        public static final int umeng_socialize_douban_off = 0x7f020332;

        public static final int umeng_socialize_douban_on = 0x7f020333;

        public static final int umeng_socialize_facebook = 0x7f020334;

        public static final int umeng_socialize_fetch_image = 0x7f020335;

        public static final int umeng_socialize_follow_check = 0x7f020336;

        public static final int umeng_socialize_follow_off = 0x7f020337;

        public static final int umeng_socialize_follow_on = 0x7f020338;

        public static final int umeng_socialize_google = 0x7f020339;

        public static final int umeng_socialize_light_bar_bg = 0x7f02033a;

        public static final int umeng_socialize_light_bar_bg_pad = 0x7f02033b;

        public static final int umeng_socialize_location_ic = 0x7f02033c;

        public static final int umeng_socialize_location_off = 0x7f02033d;

        public static final int umeng_socialize_location_on = 0x7f02033e;

        public static final int umeng_socialize_nav_bar_bg = 0x7f02033f;

        public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020340;

        public static final int umeng_socialize_oauth_check = 0x7f020341;

        public static final int umeng_socialize_oauth_check_off = 0x7f020342;

        public static final int umeng_socialize_oauth_check_on = 0x7f020343;

        public static final int umeng_socialize_qq_off = 0x7f020344;

        public static final int umeng_socialize_qq_on = 0x7f020345;

        public static final int umeng_socialize_qzone_off = 0x7f020346;

        public static final int umeng_socialize_qzone_on = 0x7f020347;

        public static final int umeng_socialize_refersh = 0x7f020348;

        public static final int umeng_socialize_renren_off = 0x7f020349;

        public static final int umeng_socialize_renren_on = 0x7f02034a;

        public static final int umeng_socialize_search_icon = 0x7f02034b;

        public static final int umeng_socialize_shape_solid_black = 0x7f02034c;

        public static final int umeng_socialize_shape_solid_grey = 0x7f02034d;

        public static final int umeng_socialize_share_music = 0x7f02034e;

        public static final int umeng_socialize_share_pic = 0x7f02034f;

        public static final int umeng_socialize_share_to_button = 0x7f020350;

        public static final int umeng_socialize_share_transparent_corner = 0x7f020351;

        public static final int umeng_socialize_share_video = 0x7f020352;

        public static final int umeng_socialize_shareboard_item_background = 0x7f020353;

        public static final int umeng_socialize_sidebar_normal = 0x7f020354;

        public static final int umeng_socialize_sidebar_selected = 0x7f020355;

        public static final int umeng_socialize_sidebar_selector = 0x7f020356;

        public static final int umeng_socialize_sina_off = 0x7f020357;

        public static final int umeng_socialize_sina_on = 0x7f020358;

        public static final int umeng_socialize_title_back_bt = 0x7f020359;

        public static final int umeng_socialize_title_back_bt_normal = 0x7f02035a;

        public static final int umeng_socialize_title_back_bt_selected = 0x7f02035b;

        public static final int umeng_socialize_title_right_bt = 0x7f02035c;

        public static final int umeng_socialize_title_right_bt_normal = 0x7f02035d;

        public static final int umeng_socialize_title_right_bt_selected = 0x7f02035e;

        public static final int umeng_socialize_title_tab_button_left = 0x7f02035f;

        public static final int umeng_socialize_title_tab_button_right = 0x7f020360;

        public static final int umeng_socialize_title_tab_left_normal = 0x7f020361;

        public static final int umeng_socialize_title_tab_left_pressed = 0x7f020362;

        public static final int umeng_socialize_title_tab_right_normal = 0x7f020363;

        public static final int umeng_socialize_title_tab_right_pressed = 0x7f020364;

        public static final int umeng_socialize_twitter = 0x7f020365;

        public static final int umeng_socialize_tx_off = 0x7f020366;

        public static final int umeng_socialize_tx_on = 0x7f020367;

        public static final int umeng_socialize_wechat = 0x7f020368;

        public static final int umeng_socialize_wechat_gray = 0x7f020369;

        public static final int umeng_socialize_window_shadow_pad = 0x7f02036a;

        public static final int umeng_socialize_wxcircle = 0x7f02036b;

        public static final int umeng_socialize_wxcircle_gray = 0x7f02036c;

        public static final int umeng_socialize_x_button = 0x7f02036d;

        public static final int umeng_switch_centerbutton_bg = 0x7f02036e;

        public static final int umeng_switch_leftbutton_bg = 0x7f02036f;

        public static final int umeng_switch_rightbutton_bg = 0x7f020370;

        public static final int update = 0x7f020371;

        public static final int update1 = 0x7f020372;

        public static final int update2 = 0x7f020373;

        public static final int update3 = 0x7f020374;

        public static final int update4 = 0x7f020375;

        public static final int update5 = 0x7f020376;

        public static final int update6 = 0x7f020377;

        public static final int update7 = 0x7f020378;

        public static final int update8 = 0x7f020379;

        public static final int update_loading = 0x7f02037a;
    }


}
