package it.branebex.corrierediragusa;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int bg_color=0x7f040000;
        public static final int label_color=0x7f040001;
        public static final int line_color=0x7f040002;
        public static final int divider_color=0x7f040003;
        public static final int title_color=0x7f040004;
        public static final int description_color=0x7f040005;
        public static final int text_color=0x7f040006;
        public static final int titlelist_color=0x7f040007;
        public static final int timelist_color=0x7f040008;
        public static final int textbutton_color=0x7f040009;
        public static final int textform_color=0x7f04000a;
    }
    public static final class drawable {
        public static final int bar=0x7f020000;
        public static final int blog=0x7f020001;
        public static final int button=0x7f020002;
        public static final int button_web=0x7f020003;
        public static final int canali=0x7f020004;
        public static final int citta=0x7f020005;
        public static final int facebook=0x7f020006;
        public static final int form=0x7f020007;
        public static final int grid_style=0x7f020008;
        public static final int icon_launcher=0x7f020009;
        public static final int loading=0x7f02000a;
        public static final int loading_url=0x7f02000b;
        public static final int logo=0x7f02000c;
        public static final int row_1=0x7f02000d;
        public static final int row_2=0x7f02000e;
        public static final int splash=0x7f02000f;
        public static final int topbar_logo=0x7f020010;
        public static final int twitter=0x7f020011;
        public static final int youtube=0x7f020012;
    }
    public static final class id {
        public static final int lybTitleBarBlog=0x7f070000;
        public static final int lytTitleBarDetailBlog=0x7f070006;
        public static final int lybTitleBarDetailBlog=0x7f070008;
        public static final int lybTitleBarSocial=0x7f070015;
        public static final int lytTitleBarYoutube=0x7f070020;
        public static final int lytTitleBar=0x7f07001c;
        public static final int blogitem=0x7f070025;
        public static final int facebookitem=0x7f070027;
        public static final int twitteritem=0x7f070028;
        public static final int youtubeitem=0x7f070026;
        public static final int canaliitem=0x7f070029;
        public static final int cittaitem=0x7f07002a;
        public static final int imgSeparator=0x7f07001d;
        public static final int imgSeparatorBlog=0x7f070001;
        public static final int imgSeparatorDetailBlog=0x7f070007;
        public static final int imgSeparatorSocial=0x7f070016;
        public static final int imgSeparatorYoutube=0x7f070021;
        public static final int imgBlogName=0x7f070019;
        public static final int txtBlogDescription=0x7f07001a;
        public static final int listBlog=0x7f070002;
        public static final int prgLoadingBlog=0x7f070003;
        public static final int txtAlertBlog=0x7f070004;
        public static final int mainContainerDB=0x7f070005;
        public static final int prgPageLoadingDetailBlog=0x7f070009;
        public static final int web=0x7f070017;
        public static final int prgPageLoadingSocial=0x7f070018;
        public static final int prgLoading=0x7f07001b;
        public static final int lytItemBlogCell=0x7f07000a;
        public static final int imgThumbBlogCell=0x7f07000b;
        public static final int txtTitleBlogCell=0x7f07000c;
        public static final int txtDescriptionBlogCell=0x7f07000d;
        public static final int txtCategoryBlogCell=0x7f07000e;
        public static final int lytItemStaticList=0x7f07000f;
        public static final int txtTitleStaticList=0x7f070010;
        public static final int lytItemYoutube=0x7f070011;
        public static final int imgThumbYoutube=0x7f070012;
        public static final int txtTitleYoutube=0x7f070013;
        public static final int txtUploaderYoutube=0x7f070014;
        public static final int listFeedYoutube=0x7f070022;
        public static final int prgLoadingYoutube=0x7f070023;
        public static final int txtAlertYoutube=0x7f070024;
        public static final int txtAlert=0x7f07001f;
        public static final int listCanali=0x7f07001e;
    }
    public static final class layout {
        public static final int blog=0x7f030000;
        public static final int detail_blog=0x7f030001;
        public static final int item_blog=0x7f030002;
        public static final int item_staticlist=0x7f030003;
        public static final int item_youtube=0x7f030004;
        public static final int social_media=0x7f030005;
        public static final int splash_screen=0x7f030006;
        public static final int staticlist=0x7f030007;
        public static final int youtube=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int blog_description=0x7f050001;
        public static final int blog=0x7f050002;
        public static final int facebook=0x7f050003;
        public static final int twitter=0x7f050004;
        public static final int youtube=0x7f050005;
        public static final int canali=0x7f050006;
        public static final int citta=0x7f050007;
        public static final int alert=0x7f050008;
    }
}
