package com.lorsavio.lib.configuration;

public final class R {
    public static final class string {
        public static final int app_name=0x7f070093;
		public static final int loading=0x7f0700ab;
		public static final int not_updated_yet=0x7f0700af;
		public static final int notification_content=0x7f0700b0;
		public static final int notification_title=0x7f0700b1;
		public static final int operating=0x7f0700b2;
		public static final int project_code=0x7f0700b3;
		public static final int pull_to_refresh=0x7f0700b4;
		public static final int pull_to_refresh_pull_label=0x7f0700b5;
		public static final int pull_to_refresh_refreshing_label=0x7f0700b6;
		public static final int pull_to_refresh_release_label=0x7f0700b7;
		public static final int pull_to_refresh_tap_label=0x7f0700b8;
		public static final int refreshing=0x7f0700ba;
		public static final int release_to_refresh=0x7f0700bb;
		public static final int time_error=0x7f0700be;
		public static final int umeng_comm_3rdparty_login=0x7f0700bf;
		public static final int umeng_comm_account_setting=0x7f0700c0;
     	public static final int umeng_comm_actionbar_tag=0x7f0700c1;
		public static final int umeng_comm_admin_notify=0x7f0700c2;
		public static final int umeng_comm_age=0x7f0700c3;
		public static final int umeng_comm_album=0x7f0700c4;
		public static final int umeng_comm_all=0x7f0700c5;
		public static final int umeng_comm_all_msg=0x7f0700c6;
		public static final int umeng_comm_alltopic=0x7f0700c7;
		public static final int umeng_comm_at_me=0x7f0700c8;
		public static final int umeng_comm_back=0x7f0700c9;
		public static final int umeng_comm_before_save=0x7f0700ca;
		public static final int umeng_comm_bulletin_tips=0x7f0700cb;
		public static final int umeng_comm_camera=0x7f0700cc;
		public static final int umeng_comm_cancel=0x7f0700cd;
		public static final int umeng_comm_cancel_favorites=0x7f0700ce;
		public static final int umeng_comm_cancel_favorites_failed=0x7f0700cf;
		public static final int umeng_comm_cancel_favorites_success=0x7f0700d0;
		public static final int umeng_comm_cancel_follow=0x7f0700d1;
		public static final int umeng_comm_cancel_like_failed=0x7f0700d2;
		public static final int umeng_comm_cancel_like_success=0x7f0700d3;
		public static final int umeng_comm_cannot_select_more_photos=0x7f0700d4;
		public static final int umeng_comm_category_default=0x7f0700d5;
		public static final int umeng_comm_click_like=0x7f0700d6;
		public static final int umeng_comm_close_community=0x7f0700d7;
		public static final int umeng_comm_colon=0x7f0700d8;
		public static final int umeng_comm_come_from=0x7f0700d9;
		public static final int umeng_comm_comment=0x7f0700da;
		public static final int umeng_comm_comment_deleted=0x7f0700db;
		public static final int umeng_comm_comment_liked=0x7f0700dc;
		public static final int umeng_comm_comment_liked_cancel=0x7f0700dd;
		public static final int umeng_comm_comment_load_more=0x7f0700de;
		public static final int umeng_comm_comment_posted=0x7f0700df;
		public static final int umeng_comm_comment_received=0x7f0700e0;
		public static final int umeng_comm_comment_text_max=0x7f0700e1;
		public static final int umeng_comm_comment_text_overflow=0x7f0700e2;
		public static final int umeng_comm_comment_text_spammered=0x7f0700e3;
		public static final int umeng_comm_confirm_spam=0x7f0700e4;
		public static final int umeng_comm_content_detail=0x7f0700e5;
		public static final int umeng_comm_content_invalid=0x7f0700e6;
		public static final int umeng_comm_content_short_tips=0x7f0700e7;
		public static final int umeng_comm_context_delete=0x7f0700e8;
		public static final int umeng_comm_copy=0x7f0700e9;
		public static final int umeng_comm_count=0x7f0700ea;
		public static final int umeng_comm_data_empty=0x7f0700eb;
		public static final int umeng_comm_data_failed=0x7f0700ec;
		public static final int umeng_comm_delete=0x7f0700ed;
		public static final int umeng_comm_delete_comment=0x7f0700ee;
		public static final int umeng_comm_delete_comment_failed=0x7f0700ef;
		public static final int umeng_comm_delete_failed=0x7f0700f0;
		public static final int umeng_comm_delete_feed=0x7f0700f1;
		public static final int umeng_comm_delete_feed_tips=0x7f0700f2;
		public static final int umeng_comm_delete_photo=0x7f0700f3;
		public static final int umeng_comm_delete_success=0x7f0700f4;
		public static final int umeng_comm_delete_tips=0x7f0700f5;
		public static final int umeng_comm_desc=0x7f0700f6;
		public static final int umeng_comm_device_forbidden=0x7f0700f7;
		public static final int umeng_comm_device_forbiddened=0x7f0700f8;
		public static final int umeng_comm_discuss_cancel_favorite_failed=0x7f0700f9;
		public static final int umeng_comm_discuss_chat_failed=0x7f0700fa;
		public static final int umeng_comm_discuss_chat_failed_forbid=0x7f0700fb;
		public static final int umeng_comm_discuss_chat_success=0x7f0700fc;
		public static final int umeng_comm_discuss_comment_failed=0x7f0700fd;
		public static final int umeng_comm_discuss_comment_failed_deleted=0x7f0700fe;
		public static final int umeng_comm_discuss_comment_failed_forbid=0x7f0700ff;
		public static final int umeng_comm_discuss_comment_failed_locked=0x7f070100;
		public static final int umeng_comm_discuss_comment_success=0x7f070101;
		public static final int umeng_comm_discuss_favorite_failed=0x7f070102;
		public static final int umeng_comm_discuss_favorite_failed_deleted=0x7f070103;
		public static final int umeng_comm_discuss_feed_deleted=0x7f070104;
		public static final int umeng_comm_discuss_feed_locked=0x7f070105;
		public static final int umeng_comm_discuss_feed_spam_deleted=0x7f070106;
		public static final int umeng_comm_discuss_feed_unavailable=0x7f070107;
		public static final int umeng_comm_discuss_has_favorited=0x7f070108;
		public static final int umeng_comm_discuss_invalid_feed=0x7f070109;
		public static final int umeng_comm_discuss_like_failed=0x7f07010a;
		public static final int umeng_comm_discuss_like_failed_deleted=0x7f07010b;
		public static final int umeng_comm_discuss_like_failed_forbid=0x7f07010c;
		public static final int umeng_comm_discuss_like_failed_locked=0x7f07010d;
		public static final int umeng_comm_discuss_like_success=0x7f07010e;
		public static final int umeng_comm_discuss_not_favorited=0x7f07010f;
		public static final int umeng_comm_discuss_post_feed_exit=0x7f070110;
		public static final int umeng_comm_discuss_post_feed_failed_forbid=0x7f070111;
		public static final int umeng_comm_discuss_post_feed_loading=0x7f070112;
		public static final int umeng_comm_discuss_reply_comment_failed=0x7f070113;
		public static final int umeng_comm_discuss_spammer_failed=0x7f070114;
		public static final int umeng_comm_discuss_spammer_success=0x7f070115;
		public static final int umeng_comm_discuss_spammered=0x7f070116;
		public static final int umeng_comm_discuss_unlike_failed=0x7f070117;
		public static final int umeng_comm_discuss_unlike_failed_deleted=0x7f070118;
		public static final int umeng_comm_discuss_unlike_failed_forbid=0x7f070119;
		public static final int umeng_comm_discuss_unlike_failed_locked=0x7f07011a;
		public static final int umeng_comm_discuss_unlike_success=0x7f07011b;
		public static final int umeng_comm_do_not_reply_yourself=0x7f07011c;
		public static final int umeng_comm_do_not_spam_yourself=0x7f07011d;
		public static final int umeng_comm_do_not_spam_yourself_content=0x7f07011e;
		public static final int umeng_comm_dots=0x7f07011f;
		public static final int umeng_comm_duplicate_name=0x7f070120;
		public static final int umeng_comm_dynamic=0x7f070121;
		public static final int umeng_comm_edittext_hint=0x7f070122;
		public static final int umeng_comm_edittext_hint_dis=0x7f070123;
		public static final int umeng_comm_fans_num=0x7f070124;
		public static final int umeng_comm_favoriets_list=0x7f070125;
		public static final int umeng_comm_favorites=0x7f070126;
		public static final int umeng_comm_favorites_failed=0x7f070127;
		public static final int umeng_comm_favorites_overflow=0x7f070128;
		public static final int umeng_comm_favorites_success=0x7f070129;
		public static final int umeng_comm_feed_deleted=0x7f07012a;
		public static final int umeng_comm_feed_detail=0x7f07012b;
		public static final int umeng_comm_feed_spam_deleted=0x7f07012c;
		public static final int umeng_comm_feed_unavailable=0x7f07012d;
		public static final int umeng_comm_feeds_num=0x7f07012e;
		public static final int umeng_comm_female=0x7f07012f;
		public static final int umeng_comm_fetching_loc=0x7f070130;
		public static final int umeng_comm_fetching_loc_failed=0x7f070131;
		public static final int umeng_comm_fetching_topics=0x7f070132;
		public static final int umeng_comm_find=0x7f070133;
		public static final int umeng_comm_finish_l_register=0x7f070134;
		public static final int umeng_comm_finish_register=0x7f070135;
		public static final int umeng_comm_first_image=0x7f070136;
		public static final int umeng_comm_firstfloor=0x7f070137;
		public static final int umeng_comm_floor=0x7f070138;
		public static final int umeng_comm_focustopic=0x7f070139;
		public static final int umeng_comm_follow_cancel_failed=0x7f07013a;
		public static final int umeng_comm_follow_cancel_success=0x7f07013b;
		public static final int umeng_comm_follow_topic=0x7f07013c;
		public static final int umeng_comm_follow_user_failed=0x7f07013d;
		public static final int umeng_comm_follow_user_success=0x7f07013e;
		public static final int umeng_comm_followed_no_user=0x7f07013f;
		public static final int umeng_comm_followed_topic=0x7f070140;
		public static final int umeng_comm_followed_user=0x7f070141;
		public static final int umeng_comm_followed_user_failed=0x7f070142;
		public static final int umeng_comm_forbid_cannot=0x7f070143;
		public static final int umeng_comm_forbid_user=0x7f070144;
		public static final int umeng_comm_forbid_user_failed=0x7f070145;
		public static final int umeng_comm_forbid_user_failed_repeat=0x7f070146;
		public static final int umeng_comm_forbid_user_success=0x7f070147;
		public static final int umeng_comm_forget=0x7f070148;
		public static final int umeng_comm_forget_success=0x7f070149;
		public static final int umeng_comm_forward=0x7f07014a;
		public static final int umeng_comm_forward_default_text=0x7f07014b;
		public static final int umeng_comm_forward_failed=0x7f07014c;
		public static final int umeng_comm_friends=0x7f07014d;
		public static final int umeng_comm_gender=0x7f07014e;
		public static final int umeng_comm_has_favorited=0x7f07014f;
		public static final int umeng_comm_header=0x7f070150;
		public static final int umeng_comm_hot=0x7f070151;
		public static final int umeng_comm_http_conn_failed=0x7f070152;
		public static final int umeng_comm_http_req_failed=0x7f070153;
		public static final int umeng_comm_http_time_out=0x7f070154;
		public static final int umeng_comm_id=0x7f070155;
		public static final int umeng_comm_image_overflow=0x7f070156;
		public static final int umeng_comm_image_overflow_one=0x7f070157;
		public static final int umeng_comm_img_watcher=0x7f070158;
		public static final int umeng_comm_invalid_feed=0x7f070159;
		public static final int umeng_comm_invalid_req=0x7f07015a;
		public static final int umeng_comm_invalid_token=0x7f07015b;
		public static final int umeng_comm_l_forget=0x7f07015c;
		public static final int umeng_comm_l_id=0x7f07015d;
		public static final int umeng_comm_l_login=0x7f07015e;
		public static final int umeng_comm_l_nickname=0x7f07015f;
		public static final int umeng_comm_l_register=0x7f070160;
		public static final int umeng_comm_l_secret=0x7f070161;
		public static final int umeng_comm_last_image=0x7f070162;
		public static final int umeng_comm_lastes_friends=0x7f070163;
		public static final int umeng_comm_latestreplay=0x7f070164;
		public static final int umeng_comm_like=0x7f070165;
		public static final int umeng_comm_like_count=0x7f070166;
		public static final int umeng_comm_like_failed=0x7f070167;
		public static final int umeng_comm_like_success=0x7f070168;
		public static final int umeng_comm_like_user_title=0x7f070169;
		public static final int umeng_comm_liked=0x7f07016a;
		public static final int umeng_comm_liked_you=0x7f07016b;
		public static final int umeng_comm_likeme=0x7f07016c;
		public static final int umeng_comm_load=0x7f07016d;
		public static final int umeng_comm_load_complete=0x7f07016e;
		public static final int umeng_comm_load_delete_failed=0x7f07016f;
		public static final int umeng_comm_load_delete_success=0x7f070170;
		public static final int umeng_comm_load_failed=0x7f070171;
		public static final int umeng_comm_load_more=0x7f070172;
		public static final int umeng_comm_load_topic_failed=0x7f070173;
		public static final int umeng_comm_load_userinfo_failed=0x7f070174;
		public static final int umeng_comm_loading=0x7f070175;
		public static final int umeng_comm_login=0x7f070176;
		public static final int umeng_comm_login_empty=0x7f070177;
		public static final int umeng_comm_login_failed=0x7f070178;
		public static final int umeng_comm_login_failed_register=0x7f070179;
		public static final int umeng_comm_login_illpassword=0x7f07017a;
		public static final int umeng_comm_login_illuid=0x7f07017b;
		public static final int umeng_comm_login_l_num=0x7f07017c;
		public static final int umeng_comm_login_l_quick=0x7f07017d;
		public static final int umeng_comm_login_l_secret=0x7f07017e;
		public static final int umeng_comm_login_num=0x7f07017f;
		public static final int umeng_comm_login_num_hint=0x7f070180;
		public static final int umeng_comm_login_num_l_hint=0x7f070181;
		public static final int umeng_comm_login_quick=0x7f070182;
		public static final int umeng_comm_login_secret=0x7f070183;
		public static final int umeng_comm_login_secret_empty=0x7f070184;
		public static final int umeng_comm_login_statement=0x7f070185;
		public static final int umeng_comm_login_to_look_more=0x7f070186;
		public static final int umeng_comm_login_user_invalid=0x7f070187;
		public static final int umeng_comm_login_username_sensitive=0x7f070188;
		public static final int umeng_comm_logining=0x7f070189;
		public static final int umeng_comm_logout_failed=0x7f07018a;
		public static final int umeng_comm_male=0x7f07018b;
		public static final int umeng_comm_man=0x7f07018c;
		public static final int umeng_comm_max_img_limit_reached=0x7f07018d;
		public static final int umeng_comm_mine=0x7f07018e;
		public static final int umeng_comm_more_than_max=0x7f07018f;
		public static final int umeng_comm_my_fans=0x7f070190;
		public static final int umeng_comm_my_friends=0x7f070191;
		public static final int umeng_comm_mycomment=0x7f070192;
		public static final int umeng_comm_myfocus=0x7f070193;
		public static final int umeng_comm_myfocused=0x7f070194;
		public static final int umeng_comm_mypics=0x7f070195;
		public static final int umeng_comm_myself=0x7f070196;
		public static final int umeng_comm_name=0x7f070197;
		public static final int umeng_comm_name_lost=0x7f070198;
		public static final int umeng_comm_nearby_user=0x7f070199;
		public static final int umeng_comm_new_post=0x7f07019a;
		public static final int umeng_comm_new_post_wb=0x7f07019b;
		public static final int umeng_comm_newfeed_tips=0x7f07019c;
		public static final int umeng_comm_newpost=0x7f07019d;
		public static final int umeng_comm_next=0x7f07019e;
		public static final int umeng_comm_nickname=0x7f07019f;
		public static final int umeng_comm_no_content=0x7f0701a0;
        public static final int umeng_comm_no_data = 0x7f0701a1;
        public static final int umeng_comm_no_fans = 0x7f0701a2;
        public static final int umeng_comm_no_favour = 0x7f0701a3;
        public static final int umeng_comm_no_feed = 0x7f0701a4;
        public static final int umeng_comm_no_focus_topic = 0x7f0701a5;
        public static final int umeng_comm_no_focus_topic_others = 0x7f0701a6;
        public static final int umeng_comm_no_follow_unfollow_myself = 0x7f0701a7;
        public static final int umeng_comm_no_followed_user = 0x7f0701a8;
        public static final int umeng_comm_no_nearby_user = 0x7f0701a9;
        public static final int umeng_comm_no_new_friends = 0x7f0701aa;
        public static final int umeng_comm_no_newfeed_tips = 0x7f0701ab;
        public static final int umeng_comm_no_nextpage = 0x7f0701ac;
        public static final int umeng_comm_no_push = 0x7f0701ad;
        public static final int umeng_comm_no_recommend_topic = 0x7f0701ae;
        public static final int umeng_comm_no_recommend_user = 0x7f0701af;
        public static final int umeng_comm_no_search_feed = 0x7f0701b0;
        public static final int umeng_comm_no_search_topic = 0x7f0701b1;
        public static final int umeng_comm_no_search_user = 0x7f0701b2;
        public static final int umeng_comm_no_topic = 0x7f0701b3;
        public static final int umeng_comm_no_user = 0x7f0701b4;
        public static final int umeng_comm_not_choose_image = 0x7f0701b5;
        public static final int umeng_comm_not_favorited = 0x7f0701b6;
        public static final int umeng_comm_not_have_more = 0x7f0701b7;
        public static final int umeng_comm_not_network = 0x7f0701b8;
        public static final int umeng_comm_not_support = 0x7f0701b9;
        public static final int umeng_comm_notify = 0x7f0701ba;
        public static final int umeng_comm_ok = 0x7f0701bb;
        public static final int umeng_comm_oneday = 0x7f0701bc;
        public static final int umeng_comm_only_see_all = 0x7f0701bd;
        public static final int umeng_comm_only_see_header = 0x7f0701be;
        public static final int umeng_comm_origin_feed_delete = 0x7f0701bf;
        public static final int umeng_comm_origin_image = 0x7f0701c0;
        public static final int umeng_comm_other = 0x7f0701c1;
        public static final int umeng_comm_other_l_login = 0x7f0701c2;
        public static final int umeng_comm_overflow_tips = 0x7f0701c3;
        public static final int umeng_comm_parse_image_failed = 0x7f0701c4;
        public static final int umeng_comm_pic = 0x7f0701c5;
        public static final int umeng_comm_post = 0x7f0701c6;
        public static final int umeng_comm_post_ = 0x7f0701c7;
        public static final int umeng_comm_post_comment_failed = 0x7f0701c8;
        public static final int umeng_comm_post_comment_success = 0x7f0701c9;
        public static final int umeng_comm_post_feed_edittext_tips = 0x7f0701ca;
        public static final int umeng_comm_posted_msg = 0x7f0701cb;
        public static final int umeng_comm_prev = 0x7f0701cc;
        public static final int umeng_comm_preview = 0x7f0701cd;
        public static final int umeng_comm_private_letter = 0x7f0701ce;
        public static final int umeng_comm_pull_to_refresh_tap_label = 0x7f0701cf;
        public static final int umeng_comm_realtime = 0x7f0701d0;
        public static final int umeng_comm_recent_photos = 0x7f0701d1;
        public static final int umeng_comm_recommend = 0x7f0701d2;
        public static final int umeng_comm_recommend_friends = 0x7f0701d3;
        public static final int umeng_comm_recommend_nearby = 0x7f0701d4;
        public static final int umeng_comm_recommend_topic = 0x7f0701d5;
        public static final int umeng_comm_recommend_user = 0x7f0701d6;
        public static final int umeng_comm_recommendtopic = 0x7f0701d7;
        public static final int umeng_comm_register = 0x7f0701d8;
        public static final int umeng_comm_register_success = 0x7f0701d9;
        public static final int umeng_comm_relation_user = 0x7f0701da;
        public static final int umeng_comm_reply = 0x7f0701db;
        public static final int umeng_comm_reply_comment = 0x7f0701dc;
        public static final int umeng_comm_report_feed_tips = 0x7f0701dd;
        public static final int umeng_comm_req_failed = 0x7f0701de;
        public static final int umeng_comm_request_failed = 0x7f0701df;
        public static final int umeng_comm_request_location_failed = 0x7f0701e0;
        public static final int umeng_comm_save = 0x7f0701e1;
        public static final int umeng_comm_save_photo_failed = 0x7f0701e2;
        public static final int umeng_comm_save_pic_failed = 0x7f0701e3;
        public static final int umeng_comm_save_pic_success = 0x7f0701e4;
        public static final int umeng_comm_search = 0x7f0701e5;
        public static final int umeng_comm_search_content = 0x7f0701e6;
        public static final int umeng_comm_search_friend = 0x7f0701e7;
        public static final int umeng_comm_search_hint = 0x7f0701e8;
        public static final int umeng_comm_search_key = 0x7f0701e9;
        public static final int umeng_comm_search_keyword_input = 0x7f0701ea;
        public static final int umeng_comm_search_location = 0x7f0701eb;
        public static final int umeng_comm_search_topic = 0x7f0701ec;
        public static final int umeng_comm_search_topic_failed = 0x7f0701ed;
        public static final int umeng_comm_search_view_hint = 0x7f0701ee;
        public static final int umeng_comm_secret = 0x7f0701ef;
        public static final int umeng_comm_secret_l_style = 0x7f0701f0;
        public static final int umeng_comm_secret_style = 0x7f0701f1;
        public static final int umeng_comm_select_photos = 0x7f0701f2;
        public static final int umeng_comm_send = 0x7f0701f3;
        public static final int umeng_comm_send_failed = 0x7f0701f4;
        public static final int umeng_comm_send_ing = 0x7f0701f5;
        public static final int umeng_comm_send_success = 0x7f0701f6;
        public static final int umeng_comm_set_jing = 0x7f0701f7;
        public static final int umeng_comm_setting = 0x7f0701f8;
        public static final int umeng_comm_setting_logout = 0x7f0701f9;
        public static final int umeng_comm_setting_msg = 0x7f0701fa;
        public static final int umeng_comm_setting_push = 0x7f0701fb;
        public static final int umeng_comm_setting_user = 0x7f0701fc;
        public static final int umeng_comm_sevenday = 0x7f0701fd;
        public static final int umeng_comm_share = 0x7f0701fe;
        public static final int umeng_comm_share_success = 0x7f0701ff;
        public static final int umeng_comm_skip = 0x7f070200;
        public static final int umeng_comm_spam_content = 0x7f070201;
        public static final int umeng_comm_spam_user = 0x7f070202;
        public static final int umeng_comm_sure = 0x7f070203;
        public static final int umeng_comm_sure_spam = 0x7f070204;
        public static final int umeng_comm_taking_pictures = 0x7f070205;
        public static final int umeng_comm_telephone = 0x7f070206;
        public static final int umeng_comm_text_cancel = 0x7f070207;
        public static final int umeng_comm_text_confirm = 0x7f070208;
        public static final int umeng_comm_text_dont_show_location = 0x7f070209;
        public static final int umeng_comm_text_load_more_db = 0x7f07020a;
        public static final int umeng_comm_text_load_over = 0x7f07020b;
        public static final int umeng_comm_text_login_modul = 0x7f07020c;
        public static final int umeng_comm_text_my_location = 0x7f07020d;
        public static final int umeng_comm_text_spammer_failed = 0x7f07020e;
        public static final int umeng_comm_text_spammer_success = 0x7f07020f;
        public static final int umeng_comm_text_spammered = 0x7f070210;
        public static final int umeng_comm_text_waitting = 0x7f070211;
        public static final int umeng_comm_this_feed = 0x7f070212;
        public static final int umeng_comm_threeday = 0x7f070213;
        public static final int umeng_comm_thrityday = 0x7f070214;
        public static final int umeng_comm_title_empty = 0x7f070215;
        public static final int umeng_comm_title_hint = 0x7f070216;
        public static final int umeng_comm_title_too_long = 0x7f070217;
        public static final int umeng_comm_topic = 0x7f070218;
        public static final int umeng_comm_topic_cancel_failed = 0x7f070219;
        public static final int umeng_comm_topic_cancel_success = 0x7f07021a;
        public static final int umeng_comm_topic_create_failed = 0x7f07021b;
        public static final int umeng_comm_topic_create_success = 0x7f07021c;
        public static final int umeng_comm_topic_default = 0x7f07021d;
        public static final int umeng_comm_topic_default_toast = 0x7f07021e;
        public static final int umeng_comm_topic_follow_failed = 0x7f07021f;
        public static final int umeng_comm_topic_follow_success = 0x7f070220;
        public static final int umeng_comm_topic_followed = 0x7f070221;
        public static final int umeng_comm_topic_has_deleted = 0x7f070222;
        public static final int umeng_comm_topic_has_focused = 0x7f070223;
        public static final int umeng_comm_topic_has_not_focused = 0x7f070224;
        public static final int umeng_comm_topic_list = 0x7f070225;
        public static final int umeng_comm_topic_no_desc = 0x7f070226;
        public static final int umeng_comm_topic_search_no_keyword = 0x7f070227;
        public static final int umeng_comm_topic_tip_female = 0x7f070228;
        public static final int umeng_comm_topic_tip_male = 0x7f070229;
        public static final int umeng_comm_topictip1 = 0x7f07022a;
        public static final int umeng_comm_topictip2 = 0x7f07022b;
        public static final int umeng_comm_unforbid_cannot = 0x7f07022c;
        public static final int umeng_comm_unforbid_user_failed = 0x7f07022d;
        public static final int umeng_comm_unforbid_user_success = 0x7f07022e;
        public static final int umeng_comm_unlike = 0x7f07022f;
        public static final int umeng_comm_update_icon_failed = 0x7f070230;
        public static final int umeng_comm_update_info_success = 0x7f070231;
        public static final int umeng_comm_update_user_icon = 0x7f070232;
        public static final int umeng_comm_update_user_info = 0x7f070233;
        public static final int umeng_comm_update_userinfo_failed = 0x7f070234;
        public static final int umeng_comm_upload_user_icon = 0x7f070235;
        public static final int umeng_comm_url_detail = 0x7f070236;
        public static final int umeng_comm_user_activity = 0x7f070237;
        public static final int umeng_comm_user_center = 0x7f070238;
        public static final int umeng_comm_user_center_no_age = 0x7f070239;
        public static final int umeng_comm_user_center_no_age_valid = 0x7f07023a;
        public static final int umeng_comm_user_center_no_name = 0x7f07023b;
        public static final int umeng_comm_user_deleted = 0x7f07023c;
        public static final int umeng_comm_user_fans = 0x7f07023d;
        public static final int umeng_comm_user_favorites = 0x7f07023e;
        public static final int umeng_comm_user_follow = 0x7f07023f;
        public static final int umeng_comm_user_gallery = 0x7f070240;
        public static final int umeng_comm_user_has_focused = 0x7f070241;
        public static final int umeng_comm_user_has_not_focused = 0x7f070242;
        public static final int umeng_comm_user_invalid = 0x7f070243;
        public static final int umeng_comm_user_name_feed_invalid = 0x7f070244;
        public static final int umeng_comm_user_name_illegal_char = 0x7f070245;
        public static final int umeng_comm_user_name_tips = 0x7f070246;
        public static final int umeng_comm_user_notification = 0x7f070247;
        public static final int umeng_comm_user_post_dynamic = 0x7f070248;
        public static final int umeng_comm_user_post_feed = 0x7f070249;
        public static final int umeng_comm_user_same = 0x7f07024a;
        public static final int umeng_comm_user_socre = 0x7f07024b;
        public static final int umeng_comm_user_spamed = 0x7f07024c;
        public static final int umeng_comm_user_unusable = 0x7f07024d;
        public static final int umeng_comm_username = 0x7f07024e;
        public static final int umeng_comm_username_ill = 0x7f07024f;
        public static final int umeng_comm_username_sensitive = 0x7f070250;
        public static final int umeng_comm_woman = 0x7f070251;
        public static final int umeng_comm_write_sth = 0x7f070252;
        public static final int umeng_comm_zero = 0x7f070253;
        public static final int umeng_default = 0x7f070254;
        public static final int umeng_example_home_btn_plus = 0x7f070255;
        public static final int umeng_simplify_comment_hint = 0x7f070256;
        public static final int umeng_simplify_comment_tips = 0x7f070257;
        public static final int umeng_simplify_content_detail = 0x7f070258;
        public static final int umeng_simplify_hint = 0x7f070259;
        public static final int umeng_simplify_l_login = 0x7f07025a;
        public static final int umeng_simplify_l_register = 0x7f07025b;
        public static final int umeng_simplify_login = 0x7f07025c;
        public static final int umeng_simplify_register = 0x7f07025d;
        public static final int umeng_simplify_selected_topic = 0x7f07025e;
        public static final int umeng_simplify_setting_logout = 0x7f07025f;
        public static final int umeng_socialize_3rdparty_login = 0x7f070260;
        public static final int umeng_socialize_back = 0x7f070261;
        public static final int umeng_socialize_cancel_btn_str = 0x7f070262;
        public static final int umeng_socialize_comment = 0x7f070263;
        public static final int umeng_socialize_comment_detail = 0x7f070264;
        public static final int umeng_socialize_content_hint = 0x7f070265;
        public static final int umeng_socialize_fetch_info_failed = 0x7f070266;
        public static final int umeng_socialize_friends = 0x7f070267;
        public static final int umeng_socialize_img_des = 0x7f070268;
        public static final int umeng_socialize_load_userinfo = 0x7f070269;
        public static final int umeng_socialize_login = 0x7f07026a;
        public static final int umeng_socialize_login_qq = 0x7f07026b;
        public static final int umeng_socialize_login_statement = 0x7f07026c;
        public static final int umeng_socialize_msg_hor = 0x7f07026d;
        public static final int umeng_socialize_msg_min = 0x7f07026e;
        public static final int umeng_socialize_msg_sec = 0x7f07026f;
        public static final int umeng_socialize_near_At = 0x7f070270;
        public static final int umeng_socialize_network_break_alert = 0x7f070271;
        public static final int umeng_socialize_send = 0x7f070272;
        public static final int umeng_socialize_send_btn_str = 0x7f070273;
        public static final int umeng_socialize_share = 0x7f070274;
        public static final int umeng_socialize_share_content = 0x7f070275;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f070276;
        public static final int umeng_socialize_text_authorize = 0x7f070277;
        public static final int umeng_socialize_text_choose_account = 0x7f070278;
        public static final int umeng_socialize_text_comment_hint = 0x7f070279;
        public static final int umeng_socialize_text_douban_key = 0x7f07027a;
        public static final int umeng_socialize_text_friend_list = 0x7f07027b;
        public static final int umeng_socialize_text_loading_message = 0x7f07027c;
        public static final int umeng_socialize_text_login_fail = 0x7f07027d;
        public static final int umeng_socialize_text_qq_key = 0x7f07027e;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f07027f;
        public static final int umeng_socialize_text_renren_key = 0x7f070280;
        public static final int umeng_socialize_text_sina_key = 0x7f070281;
        public static final int umeng_socialize_text_tencent_key = 0x7f070282;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f070283;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f070284;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f070285;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f070286;
        public static final int umeng_socialize_text_ucenter = 0x7f070287;
        public static final int umeng_socialize_text_unauthorize = 0x7f070288;
        public static final int umeng_socialize_text_visitor = 0x7f070289;
        public static final int umeng_socialize_text_waitting = 0x7f07028a;
        public static final int umeng_socialize_text_waitting_message = 0x7f07028b;
        public static final int umeng_socialize_text_waitting_qq = 0x7f07028c;
        public static final int umeng_socialize_text_waitting_qzone = 0x7f07028d;
        public static final int umeng_socialize_text_waitting_redirect = 0x7f07028e;
        public static final int umeng_socialize_text_waitting_share = 0x7f07028f;
        public static final int umeng_socialize_text_waitting_weixin = 0x7f070290;
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f070291;
        public static final int umeng_socialize_text_waitting_yixin = 0x7f070292;
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f070293;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f070294;
        public static final int umeng_socialize_text_weixin_key = 0x7f070295;
        public static final int umeng_socialize_tip_blacklist = 0x7f070296;
        public static final int umeng_socialize_tip_loginfailed = 0x7f070297;
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f070298;
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f070299;
        public static final int updated_at = 0x7f07029a;
        public static final int updated_just_now = 0x7f07029b;
        public static final int weather_city_name = 0x7f07029c;
        public static final int weather_city_remark = 0x7f07029d;
    }
    public static final class style {
    	public static final int AppBaseTheme=0x7f09000c;
    	 public static final int AppTheme=0x7f090095;
    	    public static final int ACPLDialog=0x7f09008e;
    	    public static final int CommonDialog=0x7f0900c8;
    	public static final int CommonProgressDialog=0x7f0900c9;
    	public static final int CustomDialog=0x7f0900ca;
    	public static final int CustomDialoglogin=0x7f0900cb;
    	public static final int CustomProgressDialogLogin=0x7f0900cc;
    	public static final int MyAlertDialog=0x7f0900cf;
    	public static final int MyCustomDialog=0x7f0900d0;
    	public static final int MyProgressDialog=0x7f0900d1;
    	public static final int PanelTransparent=0x7f0900d2;
		public static final int btn_base_style=0x7f09017f;
		public static final int btn_blue_style=0x7f090180;
		public static final int btn_gray_style=0x7f090181;
		public static final int btn_green_style=0x7f090182;
		public static final int btn_orange_style=0x7f090183;
		public static final int btn_red_style=0x7f090184;
		public static final int btn_white_style=0x7f090185;
		public static final int btn_yellow_style=0x7f090186;
		public static final int common_action_bar=0x7f090187;
		public static final int customDialog=0x7f090188;
		public static final int dialogWindowAnim=0x7f090189;
		public static final int divide_text_style=0x7f09018a;
		public static final int edit_text_black_big_style=0x7f09018b;
		public static final int frame_background=0x7f09018d;
		public static final int frame_tabrow_bottom=0x7f09018e;
		public static final int frame_tabrow_center=0x7f09018f;
		public static final int frame_tabrow_normal=0x7f090190;
		public static final int frame_tabrow_selectview=0x7f090191;
		public static final int frame_tabrow_selectview_bottom=0x7f090192;
		public static final int frame_tabrow_selectview_center=0x7f090193;
		public static final int frame_tabrow_selectview_top=0x7f090194;
		public static final int frame_tabrow_top=0x7f090195;
		public static final int inputEdit=0x7f090196;
		public static final int listview_item_text_big=0x7f090197;
		public static final int rb_style=0x7f090199;
		public static final int rb_style_base=0x7f09019a;
		public static final int remark_content=0x7f09019b;
		public static final int table_item_row_bottom_style=0x7f09019c;
		public static final int table_item_row_style=0x7f09019d;
		public static final int text_black_big_style=0x7f09019e;
		public static final int text_black_normal_style=0x7f09019f;
		public static final int text_blue_big_style=0x7f0901a0;
		public static final int text_blue_normal_style=0x7f0901a1;
		public static final int text_blue_small_style=0x7f0901a2;
		public static final int text_darkgray_big_style=0x7f0901a3;
		public static final int text_gray_big_style=0x7f0901a4;
		public static final int text_gray_normal_style=0x7f0901a5;
		public static final int text_gray_small_style=0x7f0901a6;
		public static final int text_green_normal_style=0x7f0901a7;
		public static final int text_multi_line_normal_style=0x7f0901a8;
		public static final int text_orange_big_style=0x7f0901a9;
		public static final int text_red_normal_style=0x7f0901aa;
		public static final int text_white_big_style=0x7f0901ab;
		public static final int text_white_nomal_style=0x7f0901ac;
		public static final int text_yellow_normal_style=0x7f0901ad;
		public static final int title_black_normal_style=0x7f0901ae;
		public static final int title_text=0x7f0901af;
		public static final int title_white_big_style=0x7f0901b0;
		public static final int umeng_comm_action_dialog_fullscreen=0x7f0901b1;
		public static final int umeng_comm_dialog_fullscreen=0x7f0901b2;
		public static final int umeng_comm_dialog_wrap_content=0x7f0901b3;
		public static final int umeng_comm_image_browser=0x7f0901b4;
		public static final int umeng_comm_segment_radioButton=0x7f0901b5;
		public static final int umeng_socialize_action_bar_item_im=0x7f0901b6;
		public static final int umeng_socialize_action_bar_item_tv=0x7f0901b7;
		public static final int umeng_socialize_action_bar_itemlayout=0x7f0901b8;
		public static final int umeng_socialize_dialog_anim_fade=0x7f0901b9;
		public static final int umeng_socialize_dialog_animations=0x7f0901ba;
		public static final int umeng_socialize_divider=0x7f0901bb;
		public static final int umeng_socialize_edit_padding=0x7f0901bc;
		public static final int umeng_socialize_list_item=0x7f0901bd;
		public static final int umeng_socialize_popup_dialog=0x7f0901be;
		public static final int umeng_socialize_popup_dialog_anim=0x7f0901bf;
		public static final int umeng_socialize_shareboard_animation=0x7f0901c0;
		public static final int Theme_UMDefault=0x7f09011e;
		public static final int Theme_UMDialog=0x7f09011f;
		public static final int UmengCheckboxStyle=0x7f090127;
		public static final int UmengDefault=0x7f090128;
    }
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
        // groups-lib: tree views, pull-to-refresh footer, statistical bar
        public static final int tree_element_frame=0x7f0e0d01;
        public static final int progress_bar_up=0x7f0e0d02;
        public static final int statisticalDataImg=0x7f0e0d03;
        public static final int statisticalDataName=0x7f0e0d04;
        public static final int statisticalDataCount=0x7f0e0d05;
        public static final int statisticalCountBar=0x7f0e0d06;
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
        public static final int btn_cancel = 2131624155;
        public static final int btn_capture = 2131624156;
        public static final int btn_confirm = 2131624157;
        public static final int btn_operate = 2131624879;
        public static final int btn_turn = 2131624158;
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
        public static final int multiview_frameName = 2131624207;
        public static final int multiview_itemPanel = 2131624209;
        public static final int my_car_bg = 2131624326;
        public static final int my_car_num = 2131624327;
        public static final int itemBadge = 2131624372;
        public static final int itemImage = 2131624373;
        public static final int itemText = 2131624374;
        public static final int info_seach=2131624378;
        public static final int indicator=2131624784 ;
        public static final int barcode=2131624369;
        public static final int button=2131624368 ;
        public static final int btn_text =2131624284;
        public static final int description = 2131624352;
        public static final int date = 2131624163;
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

        public static final int frame_divider=2131624379;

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

        public static final int login_back_btn = 2131624637;
        public static final int login_tv = 2131624638;
        public static final int login_action_bar = 2131624636;
        public static final int fragmentContainer_content = 2131624168;
        public static final int goods_seach = 2131624871;
        public static final int multiview_additem = 2131624208;



        public static final int gridview =2131624307;
        public static final int mapview_locatebtn =2131624346;
        public static final int multiview_deleteBtn =2131624212;
        public static final int multiview_itemcount_caption =2131624211;
        public static final int multiview_itemname_caption =2131624210;
        public static final int multiview_listview =2131624213;
        public static final int arrow = 2131624351;
        public static final int multiview_item_delbtn = 2131624086;
        public static final int btn=0x7f0e00e2;
        public static final int btn_back=0x7f0e015a;
        public static final int btn_temp=0x7f0e015b;
        public static final int button_item=0x7f0e011b;
        public static final int checkbox=0x7f0e005d;
        public static final int config_content=0x7f0e0116;
        public static final int config_content_scroll=0x7f0e0118;
        public static final int config_moduleview=0x7f0e011e;
        public static final int content_fragment=0x7f0e0105;
        public static final int content_panel=0x7f0e0117;
        public static final int content_remarklayout1=0x7f0e007d;
        public static final int content_remarklayout2=0x7f0e0080;
        public static final int content_title=0x7f0e007a;
        public static final int content_title_pre=0x7f0e0079;
        public static final int content_title_remark=0x7f0e007b;
        public static final int datainfo_listview=0x7f0e00e9;
        public static final int dateview=0x7f0e018a;
        public static final int delete=0x7f0e0087;
        public static final int drafts_layout=0x7f0e0119;
        public static final int drafts_saveBtn=0x7f0e011c;
        public static final int drafts_submitBtn=0x7f0e011d;
        public static final int fragmentContainer_1=0x7f0e00ef;
        public static final int fragmentContainer_2=0x7f0e00f1;
        public static final int fragmentContainer_3=0x7f0e00f3;
        public static final int fragmentContainer_4=0x7f0e00f5;
        public static final int fragmentContainer_5=0x7f0e00f7;
        public static final int fragmentContainer_6=0x7f0e00f9;
        public static final int fragmentContainer_7=0x7f0e00fb;
        public static final int fragmentContainer_8=0x7f0e00fd;
        public static final int fragmentContainer_9=0x7f0e00ff;
        
        public static final int fragmentItem_1=0x7f0e00f0;
        public static final int fragmentItem_2=0x7f0e00f2;
        public static final int fragmentItem_3=0x7f0e00f4;
        public static final int fragmentItem_4=0x7f0e00f6;
        public static final int fragmentItem_5=0x7f0e00f8;
        public static final int fragmentItem_6=0x7f0e00fa;
        public static final int fragmentItem_7=0x7f0e00fc;
        public static final int fragmentItem_8=0x7f0e00fe;
        public static final int fragmentItem_9=0x7f0e0100;
        public static final int input=0x7f0e0139;
        public static final int item_arrow=0x7f0e0084;
        public static final int item_operatebtn=0x7f0e0083;
        public static final int list_view=0x7f0e0158;
        public static final int message=0x7f0e013a;
        public static final int module_view=0x7f0e0086;
        public static final int multidata_addBtn=0x7f0e011a;
        public static final int panel_content=0x7f0e0097;
        public static final int panel_listview=0x7f0e019b;
        public static final int panel_radiogroup=0x7f0e011f;
        public static final int panel_search=0x7f0e01b8;
        public static final int query_header=0x7f0e0106;
        public static final int query_header_divider=0x7f0e0107;
        public static final int refreshable_view=0x7f0e0108;
        public static final int remark1_view1=0x7f0e007e;
        public static final int remark1_view2=0x7f0e007f;
        public static final int remark2_view1=0x7f0e0081;
        public static final int remark2_view2=0x7f0e0082;
        public static final int score=0x7f0e013b;
        public static final int selectView_endDate=0x7f0e00e6;
        public static final int selectView_startDate=0x7f0e00e5;
        public static final int submit=0x7f0e010e;
        public static final int submittonew=0x7f0e010d;
        public static final int title=0x7f0e004e;
        public static final int tree_element_background=0x7f0e0089;
        public static final int tree_element_check=0x7f0e009a;
        public static final int tree_element_multi_check=0x7f0e009b;
        public static final int tree_element_name=0x7f0e008b;
        public static final int tree_icon=0x7f0e008a;
        public static final int tree_typeicon=0x7f0e009c;
        public static final int webview=0x7f0e013f;
        public static final int webview_htmlshow=0x7f0e0156;
        public static final int updated_at=0x7f0e01a1;
        
        public static final int umeng_comm_report_layout=0x7f0e02df;
        public static final int umeng_comm_report_line=0x7f0e01fa;
        public static final int umeng_comm_report_tv=0x7f0e02e0;
        public static final int umeng_comm_save_bt=0x7f0e0343;
        public static final int umeng_comm_save_img_tv=0x7f0e02af;
        public static final int umeng_comm_savepost_layout=0x7f0e02d7;
        public static final int umeng_comm_savepost_tv=0x7f0e02d8;
        public static final int umeng_comm_search_edittext=0x7f0e01e3;
        public static final int umeng_comm_segment_view=0x7f0e0274;
        public static final int umeng_comm_sel_checkbox=0x7f0e0337;
        public static final int umeng_comm_sel_imageview=0x7f0e0336;
        public static final int umeng_comm_select_emoji_btn=0x7f0e0319;
        public static final int umeng_comm_select_layout=0x7f0e031a;
        public static final int umeng_comm_select_location_btn=0x7f0e0316;
        public static final int umeng_comm_session_badge_view=0x7f0e02d6;
        public static final int umeng_comm_session_content=0x7f0e02d5;
        public static final int umeng_comm_session_time=0x7f0e02d4;
        public static final int umeng_comm_setting_back=0x7f0e032a;
        public static final int umeng_comm_setting_title=0x7f0e0342;
        public static final int umeng_comm_share_layout=0x7f0e02d9;
        public static final int umeng_comm_share_tv=0x7f0e02da;
        public static final int umeng_comm_sixin=0x7f0e0344;
        public static final int umeng_comm_statement_tv=0x7f0e02c1;
        public static final int umeng_comm_swipe_layout=0x7f0e01d5;
        public static final int umeng_comm_tab_cursor=0x7f0e0207;
        public static final int umeng_comm_tab_divider=0x7f0e036c;
        public static final int umeng_comm_take_photo_btn=0x7f0e0312;
        public static final int umeng_comm_take_photo_layout=0x7f0e0311;
        public static final int umeng_comm_title=0x7f0e02f3;
        public static final int umeng_comm_title_back_btn=0x7f0e0236;
        public static final int umeng_comm_title_bar_root=0x7f0e0341;
        public static final int umeng_comm_title_chat_btn=0x7f0e0357;
        public static final int umeng_comm_title_favorite_btn=0x7f0e0238;
        public static final int umeng_comm_title_layout=0x7f0e0351;
        public static final int umeng_comm_title_more_btn=0x7f0e0237;
        public static final int umeng_comm_title_setting_btn=0x7f0e0348;
        public static final int umeng_comm_title_tv=0x7f0e0347;
        public static final int umeng_comm_tologin=0x7f0e0258;
        public static final int umeng_comm_topic_desc_tv=0x7f0e026f;
        public static final int umeng_comm_topic_edittext=0x7f0e0355;
        public static final int umeng_comm_topic_edittext_layout=0x7f0e0352;
        public static final int umeng_comm_topic_empty=0x7f0e0376;
        public static final int umeng_comm_topic_header=0x7f0e034f;
        public static final int umeng_comm_topic_icon=0x7f0e026c;
        public static final int umeng_comm_topic_layout=0x7f0e030f;
        public static final int umeng_comm_topic_listview=0x7f0e01f6;
        public static final int umeng_comm_topic_lv_layout=0x7f0e0356;
        public static final int umeng_comm_topic_refersh=0x7f0e01f5;
        public static final int umeng_comm_topic_search=0x7f0e0354;
        public static final int umeng_comm_topic_search_title_layout=0x7f0e01f4;
        public static final int umeng_comm_topic_tip=0x7f0e031b;
        public static final int umeng_comm_topic_toast_msg=0x7f0e034b;
        public static final int umeng_comm_topic_togglebutton=0x7f0e026d;
        public static final int umeng_comm_topic_tv=0x7f0e026e;
        public static final int umeng_comm_topic_view=0x7f0e034e;
        public static final int umeng_comm_tv_album_ar=0x7f0e02a0;
        public static final int umeng_comm_tv_count_la=0x7f0e028c;
        public static final int umeng_comm_tv_line_ar=0x7f0e02a1;
        public static final int umeng_comm_tv_name_la=0x7f0e028b;
        public static final int umeng_comm_tv_number=0x7f0e029d;
        public static final int umeng_comm_tv_percent_app=0x7f0e0295;
        public static final int umeng_comm_tv_preview_ar=0x7f0e02a2;
        public static final int umeng_comm_tv_title_lh=0x7f0e029b;
        public static final int umeng_comm_tv_title_vb=0x7f0e029a;
        public static final int umeng_comm_user_account_info=0x7f0e035d;
        public static final int umeng_comm_user_albums_tv=0x7f0e035e;
        public static final int umeng_comm_user_albun_gv=0x7f0e01db;
        public static final int umeng_comm_user_avatar=0x7f0e031f;
        public static final int umeng_comm_user_distance=0x7f0e02f5;
        public static final int umeng_comm_user_divider=0x7f0e0339;
        public static final int umeng_comm_user_empty=0x7f0e0333;
        public static final int umeng_comm_user_follow=0x7f0e035b;
        public static final int umeng_comm_user_follow_state=0x7f0e027c;
        public static final int umeng_comm_user_followed_container=0x7f0e026b;
        public static final int umeng_comm_user_gender=0x7f0e02f4;
        public static final int umeng_comm_user_grade=0x7f0e02d3;
        public static final int umeng_comm_user_gridview=0x7f0e0271;
        public static final int umeng_comm_user_header=0x7f0e0359;
        public static final int umeng_comm_user_icon=0x7f0e01ca;
        public static final int umeng_comm_user_info=0x7f0e023d;
        public static final int umeng_comm_user_info_btn=0x7f0e0273;
        public static final int umeng_comm_user_info_fragment_container=0x7f0e036d;
        public static final int umeng_comm_user_jifen_tv=0x7f0e0360;
        public static final int umeng_comm_user_name=0x7f0e027b;
        public static final int umeng_comm_user_name_tv=0x7f0e035c;
        public static final int umeng_comm_user_nickname=0x7f0e01cc;
        public static final int umeng_comm_user_picture=0x7f0e0279;
        public static final int umeng_comm_user_profile=0x7f0e027d;
        public static final int umeng_comm_user_setting=0x7f0e0338;
        public static final int umeng_comm_user_swipe_layout=0x7f0e0270;
        public static final int umeng_comm_user_topic_tv=0x7f0e035f;
        public static final int umeng_comm_userreport_layout=0x7f0e02db;
        public static final int umeng_comm_userreport_tv=0x7f0e02dc;
        public static final int umeng_comm_vp_base_app=0x7f0e028f;
        public static final int umeng_comm_warn=0x7f0e034c;
        public static final int umeng_comm_warn_msg=0x7f0e034d;

        public static final int umeng_comm_webview=0x7f0e01f0;
        public static final int umeng_commm_active_user_layout=0x7f0e01d2;
        public static final int umeng_common_switch_button=0x7f0e031e;
        public static final int umeng_community_bottom=0x7f0e0303;
        public static final int umeng_community_loc_layout=0x7f0e0309;
        public static final int umeng_community_post_tab_bar=0x7f0e030e;

        public static final int umeng_finish_register=0x7f0e032f;
        public static final int umeng_forget_secret=0x7f0e0229;
        public static final int umeng_login_close=0x7f0e0222;
        public static final int umeng_login_nicknum=0x7f0e032e;
        public static final int umeng_login_num=0x7f0e0225;
        public static final int umeng_login_secret=0x7f0e0228;
        public static final int umeng_secret_style=0x7f0e0227;
        public static final int umeng_simplify_login=0x7f0e022a;
        public static final int umeng_simplify_register=0x7f0e022b;
        
        public static final int umeng_socialize_avatar_imv=0x7f0e01c1;
        public static final int umeng_socialize_alert_body=0x7f0e0378;
        public static final int umeng_socialize_alert_button=0x7f0e037a;
        public static final int umeng_socialize_alert_footer=0x7f0e0379;
        public static final int umeng_socialize_bind_cancel=0x7f0e0381;
        public static final int umeng_socialize_bind_douban=0x7f0e037f;
        public static final int umeng_socialize_bind_no_tip=0x7f0e0380;
        public static final int umeng_socialize_bind_qzone=0x7f0e037b;
        public static final int umeng_socialize_bind_renren=0x7f0e037e;
        public static final int umeng_socialize_bind_sina=0x7f0e037d;
        public static final int umeng_socialize_bind_tel=0x7f0e037c;
        public static final int umeng_socialize_first_area=0x7f0e0384;
        public static final int umeng_socialize_first_area_title=0x7f0e0383;
        public static final int umeng_socialize_follow=0x7f0e0389;
        public static final int umeng_socialize_follow_check=0x7f0e038a;
        public static final int umeng_socialize_follow_layout=0x7f0e0390;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0e0387;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0e01c3;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0e01c5;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0e01c4;
        public static final int umeng_socialize_list_fds=0x7f0e01be;
        public static final int umeng_socialize_list_fds_root=0x7f0e01c0;
        public static final int umeng_socialize_list_progress=0x7f0e01bf;
        public static final int umeng_socialize_list_recently_fds_root=0x7f0e01bd;
        public static final int umeng_socialize_location_ic=0x7f0e0392;
        public static final int umeng_socialize_location_progressbar=0x7f0e0393;
        public static final int umeng_socialize_platforms_lv=0x7f0e01c8;
        public static final int umeng_socialize_platforms_lv_second=0x7f0e01c9;
        public static final int umeng_socialize_second_area=0x7f0e0386;
        public static final int umeng_socialize_second_area_title=0x7f0e0385;
        public static final int umeng_socialize_share_at=0x7f0e0394;
        public static final int umeng_socialize_share_bottom_area=0x7f0e038f;
        public static final int umeng_socialize_share_edittext=0x7f0e0399;
        public static final int umeng_socialize_share_image=0x7f0e0395;
        public static final int umeng_socialize_share_info=0x7f0e01c7;
        public static final int umeng_socialize_share_location=0x7f0e0391;
        public static final int umeng_socialize_share_previewImg=0x7f0e0396;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0e0398;
        public static final int umeng_socialize_share_previewImg_remove=0x7f0e0397;
        public static final int umeng_socialize_share_root=0x7f0e038d;
        public static final int umeng_socialize_share_titlebar=0x7f0e038e;
        public static final int umeng_socialize_share_word_num=0x7f0e039a;
        public static final int umeng_socialize_shareboard_image=0x7f0e039b;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f0e039c;
        public static final int umeng_socialize_spinner_img=0x7f0e039d;
        public static final int umeng_socialize_spinner_txt=0x7f0e039e;
        public static final int umeng_socialize_switcher=0x7f0e01bc;
        public static final int umeng_socialize_text_view=0x7f0e01c2;
        public static final int umeng_socialize_tipinfo=0x7f0e0377;
        public static final int umeng_socialize_title=0x7f0e01c6;
        public static final int umeng_socialize_title_bar_leftBt=0x7f0e039f;
        public static final int umeng_socialize_title_bar_middleTv=0x7f0e03a0;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f0e03a1;
        public static final int umeng_socialize_title_bar_rightBt=0x7f0e03a4;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0e03a5;
        public static final int umeng_socialize_title_middle_left=0x7f0e03a2;
        public static final int umeng_socialize_title_middle_right=0x7f0e03a3;
        public static final int umeng_socialize_titlebar=0x7f0e0388;

        public static final int umeng_switch_button_four=0x7f0e02c6;
        public static final int umeng_switch_button_one=0x7f0e02c4;
        public static final int umeng_switch_button_three=0x7f0e02c5;
        public static final int umeng_switch_button_two=0x7f0e0345;
        public static final int umeng_upload_img=0x7f0e032c;
        public static final int umeng_xp_ScrollView=0x7f0e0382;
        public static final int upload_backbtn=0x7f0e03aa;
        public static final int upload_goodschange_listview=0x7f0e03a8;
        public static final int upload_submit=0x7f0e03ab;
        public static final int upload_temp=0x7f0e03ac;
        public static final int user_comm_user_medal_img=0x7f0e035a;
        public static final int user_fanscount=0x7f0e0263;
        public static final int user_focuscount=0x7f0e0264;
        public static final int user_have_login=0x7f0e025f;
        public static final int user_haveno_login=0x7f0e025c;
        public static final int user_head_icon=0x7f0e033d;
        public static final int user_name_tv=0x7f0e0262;
        public static final int user_name_tv_nologin=0x7f0e025e;
        public static final int user_portrait_img_btn=0x7f0e020a;
        public static final int user_score=0x7f0e0265;
        public static final int user_type_icon_container=0x7f0e023e;
        public static final int userinfo_headicon=0x7f0e0261;

        public static final int userinfo_headicon_nologin=0x7f0e025d;
        public static final int viewGroup=0x7f0e03b5;
        public static final int viewPager=0x7f0e0220;
        public static final int webView=0x7f0e038b;

        public static final int weixin_platform_btn=0x7f0e0230;
        // cells: read by the select screens, pickers and views
        public static final int panel_form=0x7f0e0c01;
        public static final int search=0x7f0e0c02;
        public static final int query_btn=0x7f0e0c03;
        public static final int name=0x7f0e0c04;
        public static final int time=0x7f0e0c05;
        public static final int struct_imgs=0x7f0e0c06;
        public static final int progress_bar=0x7f0e0c07;
        public static final int struct_caption=0x7f0e0c08;
        public static final int struct_imageview=0x7f0e0c09;
        public static final int struc_describe=0x7f0e0c0a;
        public static final int struc_alert=0x7f0e0c0b;
        public static final int select_layout=0x7f0e0c0c;
        public static final int panel_surfaceView=0x7f0e0c0d;
    }
    public static final class drawable {
        // groups-lib: values as in com.galrirel.lib.view.R
        public static final int linearlayout=0x7f0201be;
        public static final int selector_tabselectitem_icon=0x7f020211;
        public static final int table_righticon_bottom=0x7f02022d;
        public static final int table_righticon_right=0x7f02022e;
        public static final int tree_close=0x7f020248;
        public static final int tree_item_bg=0x7f02024b;
        public static final int tree_open=0x7f02024c;
        public static final int tree_red_close=0x7f02024d;
        public static final int tree_red_open=0x7f02024e;
        public static final int alert_err_icon=0x7f02006e;
        public static final int alert_ok_icon=0x7f02006f;
        public static final int appitem_del_btn=0x7f02007a;
        public static final int appitem_del_btn_normal=0x7f02007b;
        public static final int appitem_del_btn_pressed=0x7f02007c;
        public static final int arrow=0x7f02007d;
        public static final int audio_thumbnail_default=0x7f02007f;
        public static final int audio_thumbnail_on=0x7f020080;
        
        public static final int blue_line_for_tv=0x7f020085;
        public static final int bord_all=0x7f020086;
        
        public static final int btn_bg_blue=0x7f020088;
        public static final int btn_bg_blue_normal=0x7f020089;
        public static final int btn_bg_blue_press=0x7f02008a;
        public static final int btn_bg_delete=0x7f02008b;
        public static final int btn_bg_gray=0x7f02008c;
        public static final int btn_bg_gray_normal=0x7f02008d;
        public static final int btn_bg_gray_press=0x7f02008e;
        public static final int btn_bg_green=0x7f02008f;
        public static final int btn_bg_green_normal=0x7f020090;
        public static final int btn_bg_green_press=0x7f020091;
        public static final int btn_bg_orange=0x7f020092;
        public static final int btn_bg_orange_normal=0x7f020093;
        public static final int btn_bg_orange_press=0x7f020094;
        public static final int btn_bg_red=0x7f020095;
        public static final int btn_bg_red_normal=0x7f020096;
        public static final int btn_bg_red_press=0x7f020097;
        public static final int btn_bg_white=0x7f020098;
        public static final int btn_bg_white_no_frame=0x7f020099;
        public static final int btn_bg_white_normal=0x7f02009a;
        public static final int btn_bg_white_normal_no_frame=0x7f02009b;
        public static final int btn_bg_white_press=0x7f02009c;
        public static final int btn_bg_white_press_no_frame=0x7f02009d;
        public static final int btn_bg_yellow=0x7f02009e;
        public static final int btn_bg_yellow_normal=0x7f02009f;
        public static final int btn_bg_yellow_press=0x7f0200a0;
        public static final int btn_delete=0x7f0200a5;
        public static final int btn_delete_pressed=0x7f0200a6;

        public static final int btnview_defaultColor=0x7f020399;
        public static final int btnview_pressColor=0x7f02039a;
        
        public static final int button_bg_default=0x7f0200aa;
        public static final int button_bg_text=0x7f0200ab;
        
        public static final int button_default=0x7f02039b;
        public static final int button_press=0x7f02039c;
        
        public static final int button_text_default=0x7f0200ac;
        public static final int button_text_press=0x7f0200ad;
        public static final int checkbox2=0x7f0200ae;
        public static final int checkbox_checked=0x7f0200b0;
        public static final int checkbox_checked_1=0x7f0200b1;
        public static final int checkbox_normal=0x7f0200b2;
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
        public static final int zhuangfa = 2130838422;
        public static final int zuobai = 2130838423;
        public static final int zuolan = 2130838424;
        public static final int checkbox_alwayschecked_1 = 2130837679;
        public static final int statistics_bg = 2130838052;
        public static final int tablayout_item_bg = 2130838053;
        public static final int tablayout_item_bg_bottom = 2130838054;
        public static final int tablayout_item_bg_top = 2130838056;
        public static final int text_left_clock = 2130838075;
        public static final int text_left_ruler = 2130838076;
        public static final int title_left_btn_list = 2130838083;
        public static final int tree_icon_expended = 2130838089;
        public static final int tree_icon_notexpend = 2130838090;
        // cells
        public static final int file_folder=0x7f020198;
        public static final int file_doc=0x7f020197;
        public static final int dot_selected=0x7f0200c5;
        public static final int dot_unselected=0x7f0200c6;
        public static final int empty_photo=0x7f020193;
        public static final int defaultpic=0x7f0200c1;
        public static final int img_add_btn=0x7f0201a9;
        public static final int img_delete_btn=0x7f0201ae;
        public static final int table_right_icon_2=0x7f02022b;
        public static final int table_right_icon_3=0x7f02022c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230745;
        public static final int activity_vertical_margin = 2131230803;
        public static final int action_bar_padding = 2131230721;
        public static final int form_margin_horizontal = 2131230867;
        public static final int fragment_margin_bottom = 2131230870;
        public static final int header_btn_width_and_height = 2131230874;
        public static final int header_right_noti_new_marginRight = 2131230877;
        public static final int header_right_noti_new_marginTop = 2131230878;
        public static final int header_title_size = 2131230879;
        public static final int item_margin_bottom = 2131230887;
        public static final int item_margin_right = 2131230891;
        public static final int module_margin_bottom = 2131230907;
        public static final int post_detail_side_padding = 2131230915;
        public static final int slidingmenu_offset = 2131230929;
        public static final int slidingmenu_shadow_width = 2131230930;
        public static final int sticky_item_horizontalSpacing = 2131230931;
        public static final int sticky_item_verticalSpacing = 2131230932;
        public static final int umeng_socialize_pad_window_height = 2131231028;
        public static final int umeng_socialize_pad_window_width = 2131231029;
        public static final int fragment_item_height = 2131230868;
        public static final int fragment_item_topmargin = 2131230869;
        public static final int collection_photo_toolbar_height = 2131230818;
        public static final int activity_card_charge_tv_margin = 2131230802;
        public static final int activity_card_charge_tv = 2131230801;
        public static final int albumitem_content_height = 2131230804;
        public static final int albumitem_height = 2131230805;
        public static final int albumitem_image_height = 2131230806;
        public static final int alphabet_size = 2131230811;
        public static final int default_wordsize = 2131230823;
        public static final int context_text_font_size_big = 2131230820;
        public static final int context_text_font_size_normal = 2131230821;
        public static final int context_text_font_size_small = 2131230822;
        public static final int title_font_size_big = 2131230955;
        public static final int title_font_size_normal = 2131230956;
        public static final int title_font_size_small = 2131230957;
        public static final int btn_height_size = 2131230813;
        public static final int btn_radius_size = 2131230814;
        public static final int btn_stroke_size = 2131230815;
        public static final int btn_table_height_size = 2131230816;
        public static final int checkbox_height = 2131230817;
        public static final int contactsinfo_tablerow_padding = 2131230819;
        public static final int frame_top_horizontalmargin = 2131230871;
        public static final int image_item_heght = 2131230883;
        public static final int image_item_padding = 2131230884;
        public static final int image_item_space = 2131230885;
        public static final int item_margin_around_11 = 2131230886;
        public static final int item_margin_bottom_11 = 2131230888;
        public static final int item_margin_left = 2131230889;
        public static final int item_margin_left_11 = 2131230890;
        public static final int item_margin_right_11 = 2131230892;
        public static final int item_margin_top = 2131230893;
        public static final int item_margin_top_11 = 2131230894;
        public static final int layout_title_content_heigh = 2131230898;
        public static final int layout_title_heigh = 2131230899;
        public static final int layout_title_heigh_img = 2131230900;
        public static final int layout_title_mini_textsize = 2131230901;
        public static final int mainindicator_text = 2131230906;
        public static final int module_margin_top = 2131230908;
        public static final int query_item_size = 2131230923;
        public static final int tablayout_itemtext_minwidth_long = 2131230944;
        public static final int tablayout_itemtext_minwidth_normal = 2131230945;
        public static final int tablayout_itemtext_minwidth_short = 2131230946;
        public static final int table_item_size = 2131230947;
        public static final int text_big12_size = 2131230948;
        public static final int text_big13_size = 2131230949;
        public static final int text_big14_size = 2131230950;
        public static final int text_big15_size = 2131230951;
        public static final int text_big16_size = 2131230952;
        public static final int text_big18_size = 2131230953;
        public static final int text_size_hot = 2131230954;
        public static final int umeng_comm_dimen_100px = 2131230958;
        public static final int umeng_comm_dimen_101px = 2131230959;
        public static final int umeng_comm_dimen_108px = 2131230960;
        public static final int umeng_comm_dimen_10px = 2131230961;
        public static final int umeng_comm_dimen_120px = 2131230962;
        public static final int umeng_comm_dimen_124px = 2131230963;
        public static final int umeng_comm_dimen_12px = 2131230964;
        public static final int umeng_comm_dimen_130px = 2131230965;
        public static final int umeng_comm_dimen_134px = 2131230966;
        public static final int umeng_comm_dimen_138px = 2131230967;
        public static final int umeng_comm_dimen_140px = 2131230968;
        public static final int umeng_comm_dimen_14px = 2131230969;
        public static final int umeng_comm_dimen_150px = 2131230970;
        public static final int umeng_comm_dimen_158px = 2131230971;
        public static final int umeng_comm_dimen_160px = 2131230972;
        public static final int umeng_comm_dimen_16px = 2131230973;
        public static final int umeng_comm_dimen_170px = 2131230974;
        public static final int umeng_comm_dimen_180px = 2131230975;
        public static final int umeng_comm_dimen_18px = 2131230976;
        public static final int umeng_comm_dimen_1px = 2131230977;
        public static final int umeng_comm_dimen_20px = 2131230978;
        public static final int umeng_comm_dimen_220px = 2131230979;
        public static final int umeng_comm_dimen_22px = 2131230980;
        public static final int umeng_comm_dimen_240px = 2131230981;
        public static final int umeng_comm_dimen_24px = 2131230982;
        public static final int umeng_comm_dimen_250px = 2131230983;
        public static final int umeng_comm_dimen_26px = 2131230984;
        public static final int umeng_comm_dimen_28px = 2131230985;
        public static final int umeng_comm_dimen_300px = 2131230986;
        public static final int umeng_comm_dimen_30px = 2131230987;
        public static final int umeng_comm_dimen_320px = 2131230988;
        public static final int umeng_comm_dimen_32px = 2131230989;
        public static final int umeng_comm_dimen_340px = 2131230990;
        public static final int umeng_comm_dimen_34px = 2131230991;
        public static final int umeng_comm_dimen_360px = 2131230992;
        public static final int umeng_comm_dimen_38px = 2131230993;
        public static final int umeng_comm_dimen_40px = 2131230994;
        public static final int umeng_comm_dimen_44px = 2131230995;
        public static final int umeng_comm_dimen_46px = 2131230996;
        public static final int umeng_comm_dimen_480px = 2131230997;
        public static final int umeng_comm_dimen_48px = 2131230998;
        public static final int umeng_comm_dimen_4px = 2131230999;
        public static final int umeng_comm_dimen_50px = 2131231000;
        public static final int umeng_comm_dimen_56px = 2131231001;
        public static final int umeng_comm_dimen_5dp = 2131231002;
        public static final int umeng_comm_dimen_60px = 2131231003;
        public static final int umeng_comm_dimen_64px = 2131231004;
        public static final int umeng_comm_dimen_68px = 2131231005;
        public static final int umeng_comm_dimen_6px = 2131231006;
        public static final int umeng_comm_dimen_70px = 2131231007;
        public static final int umeng_comm_dimen_74px = 2131231008;
        public static final int umeng_comm_dimen_76px = 2131231009;
        public static final int umeng_comm_dimen_80px = 2131231010;
        public static final int umeng_comm_dimen_84px = 2131231011;
        public static final int umeng_comm_dimen_88px = 2131231012;
        public static final int umeng_comm_dimen_8px = 2131231013;
        public static final int umeng_comm_dimen_90px = 2131231014;
        public static final int umeng_comm_dimen_92px = 2131231015;
        public static final int umeng_comm_dimen_96px = 2131231016;
        public static final int umeng_comm_text_16px = 2131231017;
        public static final int umeng_comm_text_18px = 2131231018;
        public static final int umeng_comm_text_20px = 2131231019;
        public static final int umeng_comm_text_22px = 2131231020;
        public static final int umeng_comm_text_24px = 2131231021;
        public static final int umeng_comm_text_26px = 2131231022;
        public static final int umeng_comm_text_28px = 2131231023;
        public static final int umeng_comm_text_30px = 2131231024;
        public static final int umeng_comm_text_32px = 2131231025;
        public static final int umeng_comm_text_34px = 2131231026;
        public static final int umeng_comm_text_36px = 2131231027;
    }
    public static final class color {
        public static final int default_wordcolor = 2131558458;
        public static final int default_wordcolor_contacts = 2131558459;
        public static final int default_wordcolor_task = 2131558460;
        public static final int divide_listview_item = 2131558475;
        public static final int list_press = 2131558498;
        public static final int split_line = 2131558535;
        public static final int umeng_hot_button_normal = 2131558679;
        public static final int umeng_hot_button_selected = 2131558680;
        public static final int umeng_switch_textcolor = 2131558724;
        public static final int umeng_socialize_color_group = 2131558681;
        public static final int umeng_socialize_comments_bg = 2131558682;
        public static final int umeng_socialize_divider = 2131558683;
        public static final int umeng_socialize_edit_bg = 2131558684;
        public static final int umeng_socialize_grid_divider_line = 2131558685;
        public static final int umeng_comm_l_3f = 2131558647;
        public static final int umeng_comm_l_469ef8 = 2131558648;
        public static final int umeng_comm_l_e8 = 2131558649;
        public static final int umeng_comm_l_f6f7f9 = 2131558650;
        public static final int umeng_comm_linked_text = 2131558651;
        public static final int umeng_comm_list_item_bgcolor = 2131558652;
        public static final int umeng_comm_list_item_textcolor = 2131558653;
        public static final int umeng_comm_location_text = 2131558721;
        public static final int umeng_comm_color_17 = 2131558603;
        public static final int umeng_comm_color_33 = 2131558604;
        public static final int umeng_comm_color_56 = 2131558605;
        public static final int umeng_comm_color_66 = 2131558606;
        public static final int umeng_comm_color_666666 = 2131558607;
        public static final int umeng_comm_color_7d = 2131558608;
        public static final int umeng_comm_color_99 = 2131558609;
        public static final int umeng_comm_color_a5 = 2131558610;
        public static final int umeng_comm_color_b5 = 2131558611;
        public static final int umeng_comm_color_c0 = 2131558612;
        public static final int umeng_comm_color_c5 = 2131558613;
        public static final int umeng_comm_color_c7 = 2131558614;
        public static final int umeng_comm_color_ca = 2131558615;
        public static final int umeng_comm_color_de = 2131558616;
        public static final int umeng_comm_color_e1 = 2131558617;
        public static final int umeng_comm_color_emerald = 2131558618;
        public static final int umeng_comm_color_f0 = 2131558619;
        public static final int umeng_comm_color_f5 = 2131558620;
        public static final int umeng_comm_color_group = 2131558621;
        public static final int umeng_comm_color_l_33 = 2131558622;
        public static final int umeng_comm_color_l_99 = 2131558623;
        public static final int umeng_comm_color_location_text = 2131558624;
        public static final int umeng_comm_color_transparent = 2131558625;
        public static final int umeng_comm_comment_input_bg = 2131558626;
        public static final int umeng_comm_comment_item_bg = 2131558627;
        public static final int umeng_comm_comments_bg = 2131558628;
        public static final int umeng_comm_d2 = 2131558629;
        public static final int umeng_comm_default_background_color = 2131558630;
        public static final int umeng_comm_divider = 2131558631;
        public static final int umeng_comm_e8 = 2131558632;
        public static final int umeng_comm_edit_background_color = 2131558633;
        public static final int umeng_comm_edit_bg = 2131558634;
        public static final int umeng_comm_f3f4f7 = 2131558635;
        public static final int umeng_comm_f6f7f9 = 2131558636;
        public static final int umeng_comm_feed_detail_blue = 2131558637;
        public static final int umeng_comm_feed_detail_divider = 2131558638;
        public static final int umeng_comm_feed_detail_pressed_yellow = 2131558639;
        public static final int umeng_comm_feed_item_forward_bg = 2131558640;
        public static final int umeng_comm_feed_layout_bg_color = 2131558641;
        public static final int umeng_comm_feed_list_bg = 2131558642;
        public static final int umeng_comm_ff3 = 2131558643;
        public static final int umeng_comm_grid_divider_line = 2131558644;
        public static final int umeng_comm_image_browser_bg = 2131558645;
        public static final int umeng_comm_indicator_default = 2131558646;
        public static final int umeng_comm_loction_text_color = 2131558654;
        public static final int umeng_comm_lv_header_color1 = 2131558655;
        public static final int umeng_comm_lv_header_color2 = 2131558656;
        public static final int umeng_comm_lv_header_color3 = 2131558657;
        public static final int umeng_comm_lv_header_color4 = 2131558658;
        public static final int umeng_comm_photo_preview_bg = 2131558659;
        public static final int umeng_comm_radio_stroke_color = 2131558660;
        public static final int umeng_comm_skip_text_color = 2131558661;
        public static final int umeng_comm_text_color_origin = 2131558662;
        public static final int umeng_comm_text_default_color = 2131558663;
        public static final int umeng_comm_text_friends_list = 2131558664;
        public static final int umeng_comm_text_share_content = 2131558665;
        public static final int umeng_comm_text_time = 2131558666;
        public static final int umeng_comm_text_title = 2131558667;
        public static final int umeng_comm_text_topic_light_color = 2131558668;
        public static final int umeng_comm_text_ucenter = 2131558669;
        public static final int umeng_comm_title = 2131558670;
        public static final int umeng_comm_toogle_color = 2131558722;
        public static final int umeng_comm_topic_tip_bg = 2131558671;
        public static final int umeng_comm_topic_toogle_color = 2131558723;
        public static final int umeng_comm_ucenter_bg = 2131558672;
        public static final int umeng_comm_url_color = 2131558673;
        public static final int umeng_comm_user_center_title_color = 2131558674;
        public static final int umeng_comm_userinfo_color = 2131558675;
        public static final int umeng_comm_white_color = 2131558676;
        public static final int umeng_comm_white_l_color = 2131558677;
        public static final int umeng_comm_wrapper_text_color = 2131558678;
        public static final int umeng_comm_12bdbf = 2131558594;
        public static final int umeng_comm_21aaab = 2131558595;
        public static final int umeng_comm_3f = 2131558596;
        public static final int umeng_comm_469ef8 = 2131558597;
        public static final int umeng_comm_aaa = 2131558598;
        public static final int umeng_comm_black_color = 2131558599;
        public static final int umeng_comm_black_l_color = 2131558600;
        public static final int umeng_comm_button_bg = 2131558601;
        public static final int umeng_comm_clip_image_paint = 2131558602;
        public static final int umeng_socialize_list_item_bgcolor = 2131558686;
        public static final int umeng_background_grey = 2131558591;
        public static final int umeng_background_grey_light = 2131558592;
        public static final int umeng_cancel_button_grey = 2131558593;
        public static final int umeng_socialize_list_item_textcolor = 2131558687;
        public static final int umeng_socialize_text_friends_list = 2131558688;
        public static final int umeng_socialize_text_share_content = 2131558689;
        public static final int umeng_socialize_text_time = 2131558690;
        public static final int umeng_socialize_text_title = 2131558691;
        public static final int umeng_socialize_text_ucenter = 2131558692;
        public static final int umeng_socialize_ucenter_bg = 2131558693;
        public static final int umeng_topic_descrip = 2131558697;
        public static final int umeng_topic_title = 2131558698;
        public static final int umeng_text_common_default = 2131558694;
        public static final int umeng_text_common_selected = 2131558695;
        public static final int umeng_text_common_selected_light = 2131558696;

        public static final int bg_gray = 2131558418;
        public static final int bg_item_title = 2131558419;
        public static final int bg_white = 2131558420;
        public static final int btn_blue_divide = 2131558427;
        public static final int btn_blue_normal_new = 2131558428;
        public static final int btn_blue_press = 2131558429;
        public static final int button_normal = 2131558452;
        public static final int button_press = 2131558453;
        public static final int contacts_text = 2131558455;
        public static final int default_buttoncolor = 2131558457;
        public static final int linear_normal = 2131558494;
        public static final int linear_preaa = 2131558495;
        public static final int btn_gray_divide = 2131558432;
        public static final int btn_gray_normal_new = 2131558433;
        public static final int btn_gray_press = 2131558434;
        public static final int btn_green_divide = 2131558435;
        public static final int btn_green_normal_new = 2131558436;
        public static final int btn_green_press = 2131558437;
        public static final int btn_orange_divide = 2131558438;
        public static final int btn_orange_normal = 2131558439;
        public static final int btn_orange_press = 2131558440;
        public static final int btn_red_divide = 2131558441;
        public static final int btn_red_normal = 2131558442;
        public static final int btn_red_press = 2131558443;
        public static final int btn_white_divide = 2131558444;
        public static final int btn_white_normal_new = 2131558445;
        public static final int btn_white_press_new = 2131558446;
        public static final int btn_yellow_divide = 2131558447;
        public static final int btn_yellow_normal_new = 2131558448;
        public static final int btn_yellow_press = 2131558449;
        public static final int layout_normal = 2131558492;
        public static final int layout_press = 2131558493;
        public static final int goods_normal = 2131558483;
        public static final int goods_press = 2131558484;
        public static final int font_dark_black = 2131558478;
        public static final int font_light_black = 2131558479;
        public static final int divide_table_item = 2131558476;
        public static final int visitplanline = 2131558699;
        public static final int text_gray = 2131558577;
        public static final int text_green = 2131558578;
        public static final int text_orange = 2131558581;
        public static final int text_orange_2 = 2131558582;
        public static final int text_yellow = 2131558585;
        public static final int inspectTask_resultcolor_danger = 2131558489;
        public static final int inspectTask_resultcolor_safe = 2131558490;
        public static final int tab_radiobutton_textcolor = 2131558568;
        public static final int text_blue_menu = 2131558574;
        public static final int text_black_new = 2131558572;
        public static final int text_btn_gray = 2131558575;
        public static final int text_dark_gray = 2131558576;
        public static final int text_press = 2131558583;
        public static final int font_origin = 2131558480;
        public static final int text_hint_gray = 2131558579;
        public static final int radio_button_selected_color = 2131558525;
        public static final int radio_button_unselected_color = 2131558526;
        public static final int item_gray = 2131558491;
        public static final int transparent = 2131558590;
        public static final int title_blue = 2131558586;
        public static final int title_white = 2131558589;
        public static final int tabbar_text_gray = 2131558571;
        public static final int tabbar_text_blue = 2131558570;
        public static final int white = 2131558700;
        public static final int text_blue = 2131558573;
        public static final int text_normal = 2131558580;
        public static final int sub_appbar_title_color = 2131558538;
        public static final int text_white = 2131558584;
    }
    public static final class anim {
        public static final int progressdialog_loading=0x7f050015;
        
        public static final int push_left_in=0x7f050016;
        public static final int push_left_out=0x7f050017;
        public static final int push_right_in=0x7f050018;
        public static final int push_right_out=0x7f050019;
        public static final int scale_in_enter=0x7f05001a;
        public static final int scale_in_exit=0x7f05001b;
        public static final int scale_out_enter=0x7f05001c;
        public static final int scale_out_exit=0x7f05001d;
        public static final int slide_bottom_to_top=0x7f05001e;
        public static final int slide_top_to_bottom=0x7f05001f;
        public static final int umeng_comm_activity_alpha_action_in=0x7f050020;
        public static final int umeng_comm_dialog_in=0x7f050021;
        public static final int umeng_comm_dialog_out=0x7f050022;
        public static final int umeng_comm_image_browser_in=0x7f050023;
        public static final int umeng_comm_image_browser_out=0x7f050024;
        public static final int umeng_comm_pb_default=0x7f050025;
        public static final int umeng_comm_translate_down=0x7f050026;
        public static final int umeng_comm_translate_down_current=0x7f050027;
        public static final int umeng_comm_translate_down_img=0x7f050028;
        public static final int umeng_comm_translate_up=0x7f050029;
        public static final int umeng_comm_translate_up_current=0x7f05002a;
        public static final int umeng_comm_translate_up_img=0x7f05002b;
        public static final int umeng_socialize_fade_in=0x7f05002c;
        public static final int umeng_socialize_fade_out=0x7f05002d;
        public static final int umeng_socialize_shareboard_animation_in=0x7f05002e;
        public static final int umeng_socialize_shareboard_animation_out=0x7f05002f;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f050030;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f050031;
    }
    public static final class attr {
		public static final int blue_line_for_tv=0x7f010000;
		public static final int default_background_color=0x7f010001;
		public static final int search_lastes_btn=0x7f010005;
		public static final int umeng_chat_edit_background=0x7f010007;
		public static final int umeng_chat_edit_text_color=0x7f010008;
		public static final int umeng_chat_send_btn_bg=0x7f010009;
		public static final int umeng_chat_send_btn_text=0x7f01000a;
		public static final int umeng_comm_action_dialog_bottom_bg=0x7f01000b;
		public static final int umeng_comm_action_dialog_middle_bg=0x7f01000c;
		public static final int umeng_comm_action_dialog_radius_bottom_bg=0x7f01000d;
		public static final int umeng_comm_action_dialog_top_bg=0x7f01000e;
		public static final int umeng_comm_active_user_card_bg=0x7f01000f;
		public static final int umeng_comm_active_user_msgcolor=0x7f010010;
		public static final int umeng_comm_active_user_name_textcolor=0x7f010011;
		public static final int umeng_comm_add_pic_btn=0x7f010012;
		public static final int umeng_comm_album_choose_btn=0x7f010013;
		public static final int umeng_comm_album_choose_check=0x7f010014;
		public static final int umeng_comm_album_percent_btn=0x7f010015;
		public static final int umeng_comm_album_pre_btn=0x7f010016;
		public static final int umeng_comm_album_text=0x7f010017;
		public static final int umeng_comm_announce=0x7f010018;
		public static final int umeng_comm_backbutton_bg=0x7f010019;
		public static final int umeng_comm_backbutton_src=0x7f01001a;
		public static final int umeng_comm_category_edge=0x7f01001b;
		public static final int umeng_comm_category_title_color=0x7f01001c;
		public static final int umeng_comm_chat_icon=0x7f01001d;
		public static final int umeng_comm_chat_input_bg=0x7f01001e;
		public static final int umeng_comm_chat_other_user_bg=0x7f01001f;
		public static final int umeng_comm_chat_user_bg=0x7f010020;
		public static final int umeng_comm_clip_image_paint=0x7f010021;
		public static final int umeng_comm_comment_action_dialog_text=0x7f010022;
		public static final int umeng_comm_comment_cancel_text=0x7f010023;
		public static final int umeng_comm_comment_edit_text=0x7f010024;
		public static final int umeng_comm_comment_input_bg=0x7f010025;
		public static final int umeng_comm_comment_msg_tv_selector=0x7f010026;
		public static final int umeng_comm_comment_name=0x7f010027;
		public static final int umeng_comm_comment_send_text=0x7f010028;
		public static final int umeng_comm_current_pos_bg=0x7f010029;
		public static final int umeng_comm_defaul_icon=0x7f01002a;
		public static final int umeng_comm_default_topic_icon=0x7f01002b;
		public static final int umeng_comm_default_user_icon=0x7f01002c;
		public static final int umeng_comm_del_pic_btn=0x7f01002d;
		public static final int umeng_comm_detail_blue_selector=0x7f01002e;
		public static final int umeng_comm_detail_blue_tv_selector=0x7f01002f;
		public static final int umeng_comm_detail_discuss_comment=0x7f010030;
		public static final int umeng_comm_detail_discuss_comment_btn=0x7f010031;
		public static final int umeng_comm_detail_discuss_ding=0x7f010032;
		public static final int umeng_comm_detail_discuss_favourite=0x7f010033;
		public static final int umeng_comm_detail_discuss_forward=0x7f010034;
		public static final int umeng_comm_detail_discuss_jing=0x7f010035;
		public static final int umeng_comm_detail_discuss_like=0x7f010036;
		public static final int umeng_comm_detail_discuss_like_btn=0x7f010037;
		public static final int umeng_comm_detail_favour=0x7f010038;
		public static final int umeng_comm_detail_forward_bg=0x7f010039;
		public static final int umeng_comm_detail_location=0x7f01003a;
		public static final int umeng_comm_detail_location_text=0x7f01003b;
		public static final int umeng_comm_detail_more=0x7f01003c;
		public static final int umeng_comm_detail_reply_bg=0x7f01003d;
		public static final int umeng_comm_detail_reply_icon=0x7f01003e;
		public static final int umeng_comm_detail_yellow_selector=0x7f01003f;
		public static final int umeng_comm_detail_yellow_tv_selector=0x7f010040;
		public static final int umeng_comm_discuss_announce=0x7f010041;
		public static final int umeng_comm_divider=0x7f010042;
		public static final int umeng_comm_emoj=0x7f010043;
		public static final int umeng_comm_emojipoint_normal=0x7f010044;
		public static final int umeng_comm_emojipoint_pressed=0x7f010045;
		public static final int umeng_comm_favortes_icon=0x7f010046;
		public static final int umeng_comm_favour_icon=0x7f010047;
		public static final int umeng_comm_feed_card_btn=0x7f010048;
		public static final int umeng_comm_feed_comment_comment=0x7f010049;
		public static final int umeng_comm_feed_comment_like=0x7f01004a;
		public static final int umeng_comm_feed_item_comment=0x7f01004b;
		public static final int umeng_comm_feed_item_like=0x7f01004c;
		public static final int umeng_comm_feed_list_bg=0x7f01004d;
		public static final int umeng_comm_female_icon=0x7f01004e;
		public static final int umeng_comm_find_button=0x7f01004f;
		public static final int umeng_comm_find_user_login_text=0x7f010050;
		public static final int umeng_comm_find_user_nologin_text=0x7f010051;
		public static final int umeng_comm_firends_icon=0x7f010052;
		public static final int umeng_comm_focus_btn=0x7f010053;
		public static final int umeng_comm_focus_togglebutton=0x7f010054;
		public static final int umeng_comm_focus_togglebutton_bg=0x7f010055;
		public static final int umeng_comm_focus_togglebutton_text=0x7f010056;
		public static final int umeng_comm_forward_btn=0x7f010057;
		public static final int umeng_comm_gray=0x7f010058;
		public static final int umeng_comm_hot_choose_btn_bg=0x7f010059;
		public static final int umeng_comm_hot_choose_btn_text=0x7f01005a;
		public static final int umeng_comm_huati_icon=0x7f01005b;
		public static final int umeng_comm_image_browser_bg=0x7f01005c;
		public static final int umeng_comm_image_camera=0x7f01005d;
		public static final int umeng_comm_indicator_default=0x7f01005e;
		public static final int umeng_comm_indicator_highlight=0x7f01005f;
		public static final int umeng_comm_like_more_user_normal=0x7f010060;
		public static final int umeng_comm_like_more_user_pressed=0x7f010061;
		public static final int umeng_comm_location_gray_icon=0x7f010062;
		public static final int umeng_comm_login_btnbg=0x7f010063;
		public static final int umeng_comm_login_forget=0x7f010064;
		public static final int umeng_comm_login_lock=0x7f010065;
		public static final int umeng_comm_login_user=0x7f010066;
		public static final int umeng_comm_logout_bg=0x7f010067;
		public static final int umeng_comm_logout_text=0x7f010068;
		public static final int umeng_comm_male_icon=0x7f010069;
		public static final int umeng_comm_more_icon=0x7f01006a;
		public static final int umeng_comm_more_radius_bottom=0x7f01006b;
		public static final int umeng_comm_more_radius_middle=0x7f01006c;
		public static final int umeng_comm_more_radius_top=0x7f01006d;
		public static final int umeng_comm_msg_at=0x7f01006e;
		public static final int umeng_comm_msg_chat=0x7f01006f;
		public static final int umeng_comm_msg_comment=0x7f010070;
		public static final int umeng_comm_msg_like=0x7f010071;
		public static final int umeng_comm_msg_notice=0x7f010072;
		public static final int umeng_comm_mypics_icon=0x7f010073;
		public static final int umeng_comm_mytopics_icon=0x7f010074;
		public static final int umeng_comm_nearby_content_icon=0x7f010075;
		public static final int umeng_comm_nearby_location_icon=0x7f010076;
		public static final int umeng_comm_nearby_user_icon=0x7f010077;
		public static final int umeng_comm_nick_name_color=0x7f010078;
		public static final int umeng_comm_no_content_default_color=0x7f010079;
		public static final int umeng_comm_notification_icon=0x7f01007a;
		public static final int umeng_comm_other_info=0x7f01007b;
		public static final int umeng_comm_post_at_btn=0x7f01007c;
		public static final int umeng_comm_post_bar_color=0x7f01007d;
		public static final int umeng_comm_post_cancel_btn=0x7f01007e;
		public static final int umeng_comm_post_emoj_btn=0x7f01007f;
		public static final int umeng_comm_post_feed_btn=0x7f010080;
		public static final int umeng_comm_post_location_btn=0x7f010081;
		public static final int umeng_comm_post_ok_btn=0x7f010082;
		public static final int umeng_comm_post_tishi_btn=0x7f010083;
		public static final int umeng_comm_post_tishi_toast=0x7f010084;
		public static final int umeng_comm_post_topic_btn=0x7f010085;
		public static final int umeng_comm_post_topic_tip=0x7f010086;
		public static final int umeng_comm_radio_button=0x7f010087;
		public static final int umeng_comm_realtime_icon=0x7f010088;
		public static final int umeng_comm_recommend_topic_icon=0x7f010089;
		public static final int umeng_comm_recommend_user_icon=0x7f01008a;
		public static final int umeng_comm_red_point=0x7f01008b;
		public static final int umeng_comm_register_bg=0x7f01008c;
		public static final int umeng_comm_register_btnbg=0x7f01008d;
		public static final int umeng_comm_register_close=0x7f01008e;
		public static final int umeng_comm_register_divide=0x7f01008f;
		public static final int umeng_comm_register_finish=0x7f010090;
		public static final int umeng_comm_register_hidepassword=0x7f010091;
		public static final int umeng_comm_register_showpassword=0x7f010092;
		public static final int umeng_comm_reply_comment_bg=0x7f010093;
		public static final int umeng_comm_reply_feed_content=0x7f010094;
		public static final int umeng_comm_reply_feed_img=0x7f010095;
		public static final int umeng_comm_reply_feed_username=0x7f010096;
		public static final int umeng_comm_reply_icon=0x7f010097;
		public static final int umeng_comm_right_arrow=0x7f010098;
		public static final int umeng_comm_save_btn=0x7f010099;
		public static final int umeng_comm_search_default_text=0x7f01009a;
		public static final int umeng_comm_search_edge=0x7f01009b;
		public static final int umeng_comm_search_edge_style=0x7f01009c;
		public static final int umeng_comm_search_edittext=0x7f01009d;
		public static final int umeng_comm_search_icon=0x7f01009e;
		public static final int umeng_comm_search_result_more=0x7f01009f;
		public static final int umeng_comm_search_text=0x7f0100a0;
		public static final int umeng_comm_select_topic_tv_selector=0x7f0100a1;
		public static final int umeng_comm_selector_switch_slider=0x7f0100a2;
		public static final int umeng_comm_selector_switch_state=0x7f0100a3;
		public static final int umeng_comm_setting_camera=0x7f0100a4;
		public static final int umeng_comm_setting_icon=0x7f0100a5;
		public static final int umeng_comm_small_title_color=0x7f0100a6;
		public static final int umeng_comm_switch_frame=0x7f0100a7;
		public static final int umeng_comm_switch_state_mask=0x7f0100a8;
		public static final int umeng_comm_top=0x7f0100a9;
		public static final int umeng_comm_top_announce=0x7f0100aa;
		public static final int umeng_comm_topic_tip_bg=0x7f0100ab;
		public static final int umeng_comm_topic_toast_bg=0x7f0100ac;
		public static final int umeng_comm_topic_toast_icon=0x7f0100ad;
		public static final int umeng_comm_url_color=0x7f0100ae;
		public static final int umeng_comm_user_add_follow_btn=0x7f0100af;
		public static final int umeng_comm_user_cancel_follow_btn=0x7f0100b0;
		public static final int umeng_comm_user_inter_follow_btn=0x7f0100b1;
		public static final int umeng_comm_userinfo_bg=0x7f0100b2;
		public static final int umeng_comm_userinfo_icon_color=0x7f0100b3;
		public static final int umeng_comm_weibo_ding=0x7f0100b4;
		public static final int umeng_comm_weibo_jing=0x7f0100b5;
		public static final int umeng_comm_xiangce_icon=0x7f0100b6;
		public static final int umeng_comm_xie_icon=0x7f0100b7;
		public static final int umeng_comm_xunzhang_icon=0x7f0100b8;
		public static final int umeng_feed_button_text_bg=0x7f0100b9;
		public static final int umeng_feed_button_text_color=0x7f0100ba;
		public static final int umeng_feed_tip_text_color=0x7f0100bb;
		public static final int umeng_post_feed_button=0x7f0100bc;
		public static final int umeng_switch_centerbutton_bg=0x7f0100bd;
		public static final int umeng_switch_leftbutton_bg=0x7f0100be;
		public static final int umeng_switch_rightbutton_bg=0x7f0100bf;
		public static final int umeng_switch_textcolor=0x7f0100c0;
    }
    public static final class array {
		public static final int umeng_comm_comments_tabs=0x7f0c0000;
		public static final int umeng_comm_feed_detail_dialog=0x7f0c0001;
		public static final int umeng_comm_feed_titles=0x7f0c0002;
		public static final int umeng_comm_new_msg_titles=0x7f0c0003;
		public static final int umeng_comm_topic_detail_tabs=0x7f0c0004;
		public static final int umeng_commm_feed_titles=0x7f0c0005;
		public static final int umeng_commm_topic_detail_tabs=0x7f0c0006;
		public static final int umeng_commm_topic_feed_titles=0x7f0c0007;
		public static final int umeng_simplify_feed_titles=0x7f0c0008;
		public static final int umeng_simplify_topic_detail_tabs=0x7f0c0009;
    }
}
