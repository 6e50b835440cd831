package com.yourcompany.mewms;

public final class R {
    private R() {}

    public static final class color {
        
        public static int form_button_red = 0x7f05006e;
        
        public static int form_link_blue = 0x7f05006f;
        
        public static int form_page_background = 0x7f050070;
        
        public static int form_text_primary = 0x7f050071;
        
        public static int form_text_secondary = 0x7f050072;
        
        public static int white = 0x7f05033a;
        
        private color() {}
    }

    public static final class dimen {
        
        public static int margin_small = 0x7f060225;
        
        public static int margin_tiny = 0x7f060226;
        
        private dimen() {}
    }

    public static final class drawable {
        
        public static int bintransfer = 0x7f070079;
        
        public static int calander = 0x7f070083;
        
        public static int card_background_dashboard = 0x7f070084;
        
        public static int checkbox_blank = 0x7f070085;
        
        public static int checkbox_selected = 0x7f070086;
        
        public static int checkbox_selector = 0x7f070087;
        
        public static int chip_background = 0x7f070088;
        
        public static int correction = 0x7f07009c;
        
        public static int email = 0x7f0700a4;
        
        public static int form_button_submit_red_background = 0x7f0700a7;
        
        public static int form_input_background = 0x7f0700a8;
        
        public static int google = 0x7f0700a9;
        
        public static int gradient_background_gt = 0x7f0700ac;
        
        public static int gradient_background_mt = 0x7f0700ad;
        
        public static int hide = 0x7f0700b0;
        
        public static int ic_checkbox_blank = 0x7f0700b8;
        
        public static int ic_checkbox_selected = 0x7f0700b9;
        
        public static int ic_launcher_background = 0x7f0700bd;
        
        public static int ic_launcher_foreground = 0x7f0700be;
        
        public static int ic_scanner_sized = 0x7f0700c6;
        
        public static int ic_scanner_white = 0x7f0700c7;
        
        public static int item_details_background = 0x7f0700ca;
        
        public static int logout = 0x7f0700cb;
        
        public static int my_logo = 0x7f070106;
        
        public static int order_summary = 0x7f070115;
        
        public static int password = 0x7f070116;
        
        public static int picking = 0x7f070117;
        
        public static int profile = 0x7f070118;
        
        public static int receive = 0x7f070119;
        
        public static int scanner = 0x7f07011b;
        
        public static int view = 0x7f070121;
        
        private drawable() {}
    }

    public static final class id {
        
        public static int additional_details_label = 0x7f080047;
        
        public static int appBarLayout = 0x7f080053;
        
        public static int barcode_info_text = 0x7f08005b;
        
        public static int batch_input = 0x7f08005e;
        
        public static int batch_label = 0x7f08005f;
        
        public static int batch_text_view = 0x7f080060;
        
        public static int bin_transfer_card = 0x7f080064;
        
        public static int buttonGoogleSignIn = 0x7f08006b;
        
        public static int buttonLogin = 0x7f08006c;
        
        public static int center_guideline = 0x7f080076;
        
        public static int city_text_view = 0x7f080080;
        
        public static int confirm_pick_button = 0x7f08008a;
        
        public static int customer_name_text_view = 0x7f08009b;
        
        public static int date_text_view = 0x7f0800a0;
        
        public static int datetime_label = 0x7f0800a1;
        
        public static int datetime_text_view = 0x7f0800a2;
        
        public static int day_picker = 0x7f0800a3;
        
        public static int delete_button = 0x7f0800a8;
        
        public static int description_text_view = 0x7f0800ab;
        
        public static int destination_bin_input = 0x7f0800b1;
        
        public static int destination_bin_input_layout = 0x7f0800b2;
        
        public static int divider = 0x7f0800bb;
        
        public static int ean_input = 0x7f0800c5;
        
        public static int ean_input_layout = 0x7f0800c6;
        
        public static int ean_label = 0x7f0800c7;
        
        public static int ean_text_view = 0x7f0800c8;
        
        public static int editTextPassword = 0x7f0800ce;
        
        public static int editTextUsername = 0x7f0800cf;
        
        public static int edit_batch_input = 0x7f0800d0;
        
        public static int edit_button = 0x7f0800d1;
        
        public static int edit_description_input = 0x7f0800d2;
        
        public static int edit_ean_input = 0x7f0800d3;
        
        public static int edit_exp_date_input = 0x7f0800d4;
        
        public static int edit_location_input = 0x7f0800d5;
        
        public static int edit_material_code_input = 0x7f0800d6;
        
        public static int edit_mfg_date_input = 0x7f0800d7;
        
        public static int edit_mrp_input = 0x7f0800d8;
        
        public static int edit_quantity_input = 0x7f0800d9;
        
        public static int expected_batch_text_view = 0x7f0800e8;
        
        public static int expected_description_text_view = 0x7f0800e9;
        
        public static int expected_location_text_view = 0x7f0800ea;
        
        public static int expected_qty_text_view = 0x7f0800eb;
        
        public static int forgotPasswordTextView = 0x7f0800fd;
        
        public static int formCardView = 0x7f0800fe;
        
        public static int gt_count_text_view = 0x7f08010a;
        
        public static int gt_remarks_container = 0x7f08010b;
        
        public static int headerCard = 0x7f08010c;
        
        public static int horizontal_divider_top = 0x7f080113;
        
        public static int inventory_correction_card = 0x7f080120;
        
        public static int invoice_label = 0x7f080122;
        
        public static int invoice_no_text_view = 0x7f080123;
        
        public static int inward_details_recycler_view = 0x7f080125;
        
        public static int inward_summary_recycler_view = 0x7f080126;
        
        public static int item_available_qty_text_view = 0x7f080128;
        
        public static int item_batch_text_view = 0x7f080129;
        
        public static int item_description_text_view = 0x7f08012a;
        
        public static int item_details_label = 0x7f08012b;
        
        public static int item_details_layout = 0x7f08012c;
        
        public static int item_ean_text_view = 0x7f08012d;
        
        public static int item_material_code_text_view = 0x7f08012e;
        
        public static int item_quantity_text_view = 0x7f08012f;
        
        public static int items_recycler_view = 0x7f080131;
        
        public static int loading_indicator = 0x7f080140;
        
        public static int location_input = 0x7f080141;
        
        public static int location_input_layout = 0x7f080142;
        
        public static int location_label = 0x7f080143;
        
        public static int location_text_view = 0x7f080144;
        
        public static int logo = 0x7f080145;
        
        public static int logout_card = 0x7f080146;
        
        public static int material_code_text_view = 0x7f080156;
        
        public static int month_picker = 0x7f08016c;
        
        public static int mt_count_text_view = 0x7f08016f;
        
        public static int mt_remarks_container = 0x7f080170;
        
        public static int obd_no_text_view = 0x7f08019c;
        
        public static int obd_number_text_view = 0x7f08019d;
        
        public static int offline_gt_label = 0x7f08019f;
        
        public static int offline_gt_value = 0x7f0801a0;
        
        public static int offline_mt_label = 0x7f0801a1;
        
        public static int offline_mt_value = 0x7f0801a2;
        
        public static int open_qty_label = 0x7f0801a7;
        
        public static int open_qty_text_view = 0x7f0801a8;
        
        public static int optionsLayout = 0x7f0801b7;
        
        public static int order_summary_card = 0x7f0801b8;
        
        public static int passwordIcon = 0x7f0801c2;
        
        public static int passwordInputLayout = 0x7f0801c3;
        
        public static int passwordLabel = 0x7f0801c4;
        
        public static int passwordToggle = 0x7f0801c5;
        
        public static int pick_button = 0x7f0801cc;
        
        public static int picked_qty_input = 0x7f0801cd;
        
        public static int picking_card = 0x7f0801ce;
        
        public static int picking_details_recycler_view = 0x7f0801cf;
        
        public static int picklist_summary_recycler_view = 0x7f0801d0;
        
        public static int po_number_text_view = 0x7f0801d2;
        
        public static int po_qty_text_view = 0x7f0801d3;
        
        public static int po_value_text_view = 0x7f0801d4;
        
        public static int profile_icon = 0x7f0801d8;
        
        public static int progressBar = 0x7f0801d9;
        
        public static int putaway_batch = 0x7f0801de;
        
        public static int putaway_description = 0x7f0801df;
        
        public static int putaway_ean_input = 0x7f0801e0;
        
        public static int putaway_exp_in_months = 0x7f0801e1;
        
        public static int putaway_invoice_no = 0x7f0801e2;
        
        public static int putaway_location_code = 0x7f0801e3;
        
        public static int putaway_material_code = 0x7f0801e4;
        
        public static int putaway_mrp = 0x7f0801e5;
        
        public static int putaway_open_qty = 0x7f0801e6;
        
        public static int putaway_quantity = 0x7f0801e7;
        
        public static int putaway_shelf_life_percentage = 0x7f0801e8;
        
        public static int putaway_submit_button = 0x7f0801e9;
        
        public static int qty_label = 0x7f0801ea;
        
        public static int qty_text_view = 0x7f0801eb;
        
        public static int qty_to_pick_text_view = 0x7f0801ec;
        
        public static int quantity_label = 0x7f0801ed;
        
        public static int quick_actions_label = 0x7f0801ee;
        
        public static int received_qty_label = 0x7f0801f1;
        
        public static int received_qty_text_view = 0x7f0801f2;
        
        public static int receiving_card = 0x7f0801f3;
        
        public static int remark_details_recycler_view = 0x7f0801f5;
        
        public static int rememberMeCheckbox = 0x7f0801f6;
        
        public static int role_text_view = 0x7f0801fd;
        
        public static int scan_ean_input = 0x7f080204;
        
        public static int scan_location_input = 0x7f080205;
        
        public static int separator = 0x7f080219;
        
        public static int signUpLayout = 0x7f080220;
        
        public static int signUpTextView = 0x7f080221;
        
        public static int so_number_text_view = 0x7f08022a;
        
        public static int source_bin_input = 0x7f08022b;
        
        public static int source_bin_input_layout = 0x7f08022c;
        
        public static int start_putaway_button = 0x7f08023e;
        
        public static int status_remark_text_view = 0x7f080241;
        
        public static int status_text_view = 0x7f080242;
        
        public static int submit_transfer_button = 0x7f080247;
        
        public static int submit_update_button = 0x7f080248;
        
        public static int summary_card = 0x7f08024b;
        
        public static int toolbar = 0x7f080272;
        
        public static int total_order_label = 0x7f080275;
        
        public static int total_order_value = 0x7f080276;
        
        public static int transfer_qty_input = 0x7f080278;
        
        public static int usernameInputLayout = 0x7f080289;
        
        public static int usernameLabel = 0x7f08028a;
        
        public static int vertical_divider = 0x7f08028b;
        
        public static int viewFinder = 0x7f08028d;
        
        public static int warehouse_text_view = 0x7f080296;
        
        public static int welcome_text_view = 0x7f080298;
        
        public static int year_picker = 0x7f0802a5;
        
        private id() {}
    }

    public static final class layout {
        
        public static int activity_barcode_scanner = 0x7f0b001c;
        
        public static int activity_bin_transfer = 0x7f0b001d;
        
        public static int activity_dashboard = 0x7f0b001e;
        
        public static int activity_edit_inventory = 0x7f0b001f;
        
        public static int activity_inventory_correction = 0x7f0b0020;
        
        public static int activity_inward_details = 0x7f0b0021;
        
        public static int activity_inward_summary = 0x7f0b0022;
        
        public static int activity_main = 0x7f0b0023;
        
        public static int activity_order_summary = 0x7f0b0024;
        
        public static int activity_picking = 0x7f0b0025;
        
        public static int activity_picking_details = 0x7f0b0026;
        
        public static int activity_picklist_summary = 0x7f0b0027;
        
        public static int activity_putaway_form = 0x7f0b0028;
        
        public static int activity_remark_details = 0x7f0b0029;
        
        public static int item_inventory_correction = 0x7f0b003d;
        
        public static int item_inward_detail = 0x7f0b003e;
        
        public static int item_inward_summary = 0x7f0b003f;
        
        public static int item_order_summary = 0x7f0b0040;
        
        public static int item_picking_detail = 0x7f0b0041;
        
        public static int item_picklist_summary = 0x7f0b0042;
        
        public static int item_remark_detail = 0x7f0b0043;
        
        public static int item_status_summary = 0x7f0b0044;
        
        private layout() {}
    }

    public static final class mipmap {
        
        public static int ic_launcher = 0x7f0d0000;
        
        public static int ic_launcher_round = 0x7f0d0001;
        
        private mipmap() {}
    }

    public static final class string {
        
        public static int app_name = 0x7f0f001d;
        
        private string() {}
    }

    public static final class style {
        
        public static int Theme_MEWMS = 0x7f100227;
        
        public static int Theme_MEWMS_Material = 0x7f100228;
        
        private style() {}
    }

    public static final class xml {
        
        public static int data_extraction_rules = 0x7f120000;
        
        public static int full_backup_content = 0x7f120001;
        
        public static int network_security_config = 0x7f120002;
        
        public static int provider_paths = 0x7f120003;
        
        private xml() {}
    }
}
