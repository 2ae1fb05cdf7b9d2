package com.module.max_configs;

public final class R {
	
	private R() {} // prevent instantiation
	
		public static final class array {
			private array() {}
		
				public static final int com_google_android_gms_fonts_certs=0x7f030002;
				public static final int com_google_android_gms_fonts_certs_dev=0x7f030003;
				public static final int com_google_android_gms_fonts_certs_prod=0x7f030004;
				public static final int preloaded_fonts=0x7f030006;
			}
		
		
		public static final class drawable {
			private drawable() {}
		
				public static final int bg_ads=0x7f080108;
				public static final int bg_blue_install=0x7f080109;
				public static final int bg_blue_update=0x7f08010a;
				public static final int bg_border_native=0x7f08010b;
				public static final int bg_btn_remove_ads=0x7f080110;
				public static final int bg_dialog=0x7f080112;
				public static final int bg_update_app=0x7f080118;
				public static final int bgr_btn=0x7f08011c;
			}
		
		
		public static final class font {
			private font() {}
		
				public static final int poppins=0x7f090000;
				public static final int poppins_medium=0x7f090002;
			}
		
		
		public static final class id {
			private id() {}
		
				public static final int ad_advertiser=0x7f0a0057;
				public static final int ad_app_icon=0x7f0a0058;
				public static final int ad_body=0x7f0a0059;
				public static final int ad_call_to_action=0x7f0a005a;
				public static final int ad_choices_container_load=0x7f0a005b;
				public static final int ad_headline=0x7f0a005e;
				public static final int ad_media=0x7f0a005f;
				public static final int ad_notification_view=0x7f0a0060;
				public static final int ad_price=0x7f0a0062;
				public static final int ad_stars=0x7f0a0063;
				public static final int ad_store=0x7f0a0064;
				public static final int advertiser_text_view=0x7f0a0069;
				public static final int background=0x7f0a00be;
				public static final int body_text_view=0x7f0a00ce;
				public static final int cta_button=0x7f0a013f;
				public static final int icon_image_view=0x7f0a01f6;
				public static final int img_banner_update=0x7f0a020f;
				public static final int linearLayout5=0x7f0a024c;
				public static final int ln_banner=0x7f0a0251;
				public static final int ln_native=0x7f0a0253;
				public static final int loading_dialog_tv=0x7f0a0254;
				public static final int media_view_container=0x7f0a032a;
				public static final int native_ad_icon_load=0x7f0a0350;
				public static final int native_ad_sponsored_label_load=0x7f0a0351;
				public static final int native_ad_title=0x7f0a0352;
				public static final int native_banner_ad_container=0x7f0a0354;
				public static final int options_view=0x7f0a0377;
				public static final int shimmer_banner=0x7f0a03dc;
				public static final int shimmer_native=0x7f0a03dd;
				public static final int spin_kit=0x7f0a03f4;
				public static final int star_rating_view=0x7f0a03ff;
				public static final int text_view=0x7f0a042d;
				public static final int title_text_view=0x7f0a043e;
				public static final int tv_content_new_version=0x7f0a0453;
				public static final int tv_ok_update=0x7f0a045a;
				public static final int tv_version_update=0x7f0a045f;
			}
		
		
		public static final class layout {
			private layout() {}
		
				public static final int dialog_update_app=0x7f0d0053;
				public static final int dialog_white=0x7f0d0054;
				public static final int layout_banner=0x7f0d006e;
				public static final int layout_native=0x7f0d006f;
				public static final int native_big_ga=0x7f0d00e3;
				public static final int native_center=0x7f0d00e4;
				public static final int native_custom_ad_view=0x7f0d00e5;
				public static final int native_full_screen=0x7f0d00e6;
				public static final int shimmer_banner=0x7f0d00fb;
				public static final int shimmer_native=0x7f0d00fc;
			}
		
		
		public static final class xml {
			private xml() {}
		
				public static final int remote_config_defaults=0x7f160007;
			}
		
	}
