/*
 * Maps Android layout resource ids to the data-binding classes that wrap inflated views of those
 * layouts, and maps view tags and binding-variable ids back to their keys. A static table turns
 * each known R.layout id into a small local id from 1 to 54. getDataBinder looks the layout up
 * there, checks that the root view's tag names the same layout, and builds the matching binding
 * object. getLayoutId and convertBrIdToString read two lazily built tables held in nested classes,
 * and collectDependencies hands the data-binding runtime one further mapper from the library's
 * base adapters. Unknown layouts give null or 0 rather than an error, so a caller can tell this
 * mapper has no entry.
 */
package com.lantalix.guardian.authenticator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.guardian.authenticator.databinding.DialogAuthNotificationBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogBiometricCheckBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogCountryCodeBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogCountryCodeItemBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogDeleteUserBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogDeregisterBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogDevicePermissionBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogNoticePreparingBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogRequireBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogSiteUnlinkBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogTerminateAppBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogUnregisterUserBindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogUpdateCheck1BindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogUpdateCheck2BindingImpl;
import com.lantalix.guardian.authenticator.databinding.DialogUpdateCheck3BindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAppThemeBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthBiometricBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthHistoryBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthHistoryItemBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthRequestBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthResultBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentAuthTypeBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentBiometricChangeDetectBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentBiometricOtpVerifyBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentDeregisterDeviceBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentHelpBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentMyInfoBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentNotificationBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentNotificationItemBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentOfflineBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentPermissionBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentQrScanBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentReRegisterBiometricBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentReRegisterBiometricResultBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterBiometricChoiceBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterBiometricScanBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterCompleteBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterDeviceBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterOtherBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisterUserBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentRegisteredMainBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSiteAccountBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSiteListBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSiteListItemBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSiteSearchBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSiteSearchItemBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentSplashBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentTermsOfServiceBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentTotpBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentUnregisteredBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentVerifyOtpBindingImpl;
import com.lantalix.guardian.authenticator.databinding.FragmentViewOtpCodeBindingImpl;
import com.lantalix.guardian.authenticator.databinding.ItemLoadingBindingImpl;
import com.lantalix.guardian.authenticator.databinding.LayoutBottomNaviMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every table is static and filled once, so any number of
 * instances give the same answers. Adding a layout means changing four places together: a LAYOUT_
 * constant, a put in the static block, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 54 with no gaps and no repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an unknown
   * layout. A constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_DIALOGAUTHNOTIFICATION = 1;

  private static final int LAYOUT_DIALOGBIOMETRICCHECK = 2;

  private static final int LAYOUT_DIALOGCOUNTRYCODE = 3;

  private static final int LAYOUT_DIALOGCOUNTRYCODEITEM = 4;

  private static final int LAYOUT_DIALOGDELETEUSER = 5;

  private static final int LAYOUT_DIALOGDEREGISTER = 6;

  private static final int LAYOUT_DIALOGDEVICEPERMISSION = 7;

  private static final int LAYOUT_DIALOGNOTICEPREPARING = 8;

  private static final int LAYOUT_DIALOGREQUIRE = 9;

  private static final int LAYOUT_DIALOGSITEUNLINK = 10;

  private static final int LAYOUT_DIALOGTERMINATEAPP = 11;

  private static final int LAYOUT_DIALOGUNREGISTERUSER = 12;

  /**
   * The three update-check dialogs are separate layouts with separate ids 13, 14 and 15, and each
   * has its own binding class and tag.
   */
  private static final int LAYOUT_DIALOGUPDATECHECK1 = 13;

  private static final int LAYOUT_DIALOGUPDATECHECK2 = 14;

  private static final int LAYOUT_DIALOGUPDATECHECK3 = 15;

  /**
   * From here on the ids belong to layouts whose file names begin with fragment_, while the
   * dialog_ layouts end at 15. The split comes only from the order, and nothing in the code reads
   * these ranges.
   */
  private static final int LAYOUT_FRAGMENTAPPTHEME = 16;

  private static final int LAYOUT_FRAGMENTAUTHBIOMETRIC = 17;

  private static final int LAYOUT_FRAGMENTAUTHHISTORY = 18;

  /**
   * Row layouts such as this one get their own id like any other layout. They are matched only by
   * layout id and tag, and nothing in the code tells rows apart from full screens.
   */
  private static final int LAYOUT_FRAGMENTAUTHHISTORYITEM = 19;

  private static final int LAYOUT_FRAGMENTAUTHREQUEST = 20;

  private static final int LAYOUT_FRAGMENTAUTHRESULT = 21;

  private static final int LAYOUT_FRAGMENTAUTHTYPE = 22;

  private static final int LAYOUT_FRAGMENTBIOMETRICCHANGEDETECT = 23;

  private static final int LAYOUT_FRAGMENTBIOMETRICOTPVERIFY = 24;

  private static final int LAYOUT_FRAGMENTDEREGISTERDEVICE = 25;

  private static final int LAYOUT_FRAGMENTHELP = 26;

  private static final int LAYOUT_FRAGMENTMYINFO = 27;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONITEM = 29;

  private static final int LAYOUT_FRAGMENTOFFLINE = 30;

  private static final int LAYOUT_FRAGMENTPERMISSION = 31;

  private static final int LAYOUT_FRAGMENTQRSCAN = 32;

  private static final int LAYOUT_FRAGMENTREREGISTERBIOMETRIC = 33;

  private static final int LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT = 34;

  private static final int LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE = 35;

  private static final int LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN = 36;

  private static final int LAYOUT_FRAGMENTREGISTERCOMPLETE = 37;

  private static final int LAYOUT_FRAGMENTREGISTERDEVICE = 38;

  private static final int LAYOUT_FRAGMENTREGISTEROTHER = 39;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 40;

  private static final int LAYOUT_FRAGMENTREGISTEREDMAIN = 41;

  private static final int LAYOUT_FRAGMENTSITEACCOUNT = 42;

  private static final int LAYOUT_FRAGMENTSITELIST = 43;

  private static final int LAYOUT_FRAGMENTSITELISTITEM = 44;

  private static final int LAYOUT_FRAGMENTSITESEARCH = 45;

  private static final int LAYOUT_FRAGMENTSITESEARCHITEM = 46;

  private static final int LAYOUT_FRAGMENTSPLASH = 47;

  private static final int LAYOUT_FRAGMENTTERMSOFSERVICE = 48;

  private static final int LAYOUT_FRAGMENTTOTP = 49;

  private static final int LAYOUT_FRAGMENTUNREGISTERED = 50;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 51;

  private static final int LAYOUT_FRAGMENTVIEWOTPCODE = 52;

  /**
   * item_loading and layout_bottom_navi_menu come after the fragment layouts, which keeps the
   * constants in the same alphabetical order as the imports and the tables below.
   */
  private static final int LAYOUT_ITEMLOADING = 53;

  /**
   * 54 is the highest local id and equals the number of layouts. It matches the initial capacities
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTBOTTOMNAVIMENU = 54;

  /**
   * Keyed by the platform R.layout id, it yields the local id. The capacity of 54 only presizes
   * the array so it does not regrow while the static block fills it, and it puts no limit on how
   * many entries it holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Filled once when the class is first initialized, before any getDataBinder call can read it.
    // Each put pairs one resource id with one local id. If two resource ids were paired with the
    // same constant, both would reach the same case, and one would always fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_auth_notification, LAYOUT_DIALOGAUTHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_biometric_check, LAYOUT_DIALOGBIOMETRICCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_country_code, LAYOUT_DIALOGCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_country_code_item, LAYOUT_DIALOGCOUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_delete_user, LAYOUT_DIALOGDELETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_deregister, LAYOUT_DIALOGDEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_device_permission, LAYOUT_DIALOGDEVICEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_notice_preparing, LAYOUT_DIALOGNOTICEPREPARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_require, LAYOUT_DIALOGREQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_site_unlink, LAYOUT_DIALOGSITEUNLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_terminate_app, LAYOUT_DIALOGTERMINATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_unregister_user, LAYOUT_DIALOGUNREGISTERUSER);
    // Example: a view inflated from dialog_update_check_1 is looked up by that resource id, yields
    // 13, and reaches the LAYOUT_DIALOGUPDATECHECK1 case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_update_check_1, LAYOUT_DIALOGUPDATECHECK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_update_check_2, LAYOUT_DIALOGUPDATECHECK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.dialog_update_check_3, LAYOUT_DIALOGUPDATECHECK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_app_theme, LAYOUT_FRAGMENTAPPTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_auth_biometric, LAYOUT_FRAGMENTAUTHBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_auth_history, LAYOUT_FRAGMENTAUTHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_auth_history_item, LAYOUT_FRAGMENTAUTHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_auth_request, LAYOUT_FRAGMENTAUTHREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_auth_result, LAYOUT_FRAGMENTAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_auth_type, LAYOUT_FRAGMENTAUTHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_biometric_change_detect, LAYOUT_FRAGMENTBIOMETRICCHANGEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_biometric_otp_verify, LAYOUT_FRAGMENTBIOMETRICOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_deregister_device, LAYOUT_FRAGMENTDEREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_notification_item, LAYOUT_FRAGMENTNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_qr_scan, LAYOUT_FRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_re_register_biometric, LAYOUT_FRAGMENTREREGISTERBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_re_register_biometric_result, LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_choice, LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_scan, LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_register_complete, LAYOUT_FRAGMENTREGISTERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_register_device, LAYOUT_FRAGMENTREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_register_other, LAYOUT_FRAGMENTREGISTEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_registered_main, LAYOUT_FRAGMENTREGISTEREDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_site_account, LAYOUT_FRAGMENTSITEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_site_list, LAYOUT_FRAGMENTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_site_list_item, LAYOUT_FRAGMENTSITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_site_search, LAYOUT_FRAGMENTSITESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_site_search_item, LAYOUT_FRAGMENTSITESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_terms_of_service, LAYOUT_FRAGMENTTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_totp, LAYOUT_FRAGMENTTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.fragment_view_otp_code, LAYOUT_FRAGMENTVIEWOTPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.item_loading, LAYOUT_ITEMLOADING);
    // Last of the 54 puts. A layout missing from this block gets 0 from the lookup, so
    // getDataBinder returns null for it even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalix.guardian.authenticator.R.layout.layout_bottom_navi_menu, LAYOUT_LAYOUTBOTTOMNAVIMENU);
  }

  /**
   * Builds the binding for a layout with a single root view. It turns layoutId into a local id,
   * checks the tag on the given view against the string expected for that layout, and only then
   * constructs that layout's binding class. A layoutId not in the table returns null without
   * touching the view, so a view must carry a tag only when its layout is one this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId was never put, and that is how unknown layouts are
    // detected. The value is never negative, because every stored constant is between 1 and 54.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts may have no
      // tag at all.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 54 has exactly one case, and each case either returns or throws.
      // With the table filled as above, control never falls out of this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAUTHNOTIFICATION: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // as false and leads to the exception below. A null tag was already rejected above.
          if ("layout/dialog_auth_notification_0".equals(tag)) {
            return new DialogAuthNotificationBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually found. For example, a view
          // tagged layout/dialog_require_0 passed with the dialog_auth_notification id produces
          // "Received: layout/dialog_require_0".
          throw new IllegalArgumentException("The tag for dialog_auth_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIOMETRICCHECK: {
          if ("layout/dialog_biometric_check_0".equals(tag)) {
            return new DialogBiometricCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_biometric_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYCODE: {
          if ("layout/dialog_country_code_0".equals(tag)) {
            return new DialogCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYCODEITEM: {
          if ("layout/dialog_country_code_item_0".equals(tag)) {
            return new DialogCountryCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEUSER: {
          if ("layout/dialog_delete_user_0".equals(tag)) {
            return new DialogDeleteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEREGISTER: {
          if ("layout/dialog_deregister_0".equals(tag)) {
            return new DialogDeregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deregister is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICEPERMISSION: {
          if ("layout/dialog_device_permission_0".equals(tag)) {
            return new DialogDevicePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICEPREPARING: {
          if ("layout/dialog_notice_preparing_0".equals(tag)) {
            return new DialogNoticePreparingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_preparing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUIRE: {
          if ("layout/dialog_require_0".equals(tag)) {
            return new DialogRequireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_require is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSITEUNLINK: {
          if ("layout/dialog_site_unlink_0".equals(tag)) {
            return new DialogSiteUnlinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_site_unlink is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMINATEAPP: {
          if ("layout/dialog_terminate_app_0".equals(tag)) {
            return new DialogTerminateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terminate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNREGISTERUSER: {
          if ("layout/dialog_unregister_user_0".equals(tag)) {
            return new DialogUnregisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unregister_user is invalid. Received: " + tag);
        }
        // Tags of the numbered layouts keep the layout's own number and add _0 after it, so
        // dialog_update_check_1 expects layout/dialog_update_check_1_0.
        case  LAYOUT_DIALOGUPDATECHECK1: {
          if ("layout/dialog_update_check_1_0".equals(tag)) {
            return new DialogUpdateCheck1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_check_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATECHECK2: {
          if ("layout/dialog_update_check_2_0".equals(tag)) {
            return new DialogUpdateCheck2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_check_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATECHECK3: {
          if ("layout/dialog_update_check_3_0".equals(tag)) {
            return new DialogUpdateCheck3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_check_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPTHEME: {
          if ("layout/fragment_app_theme_0".equals(tag)) {
            return new FragmentAppThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHBIOMETRIC: {
          if ("layout/fragment_auth_biometric_0".equals(tag)) {
            return new FragmentAuthBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHHISTORY: {
          if ("layout/fragment_auth_history_0".equals(tag)) {
            return new FragmentAuthHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_history is invalid. Received: " + tag);
        }
        // Row layouts are checked the same way as screens. A view carrying another layout's tag,
        // such as a row from a different list, is rejected here.
        case  LAYOUT_FRAGMENTAUTHHISTORYITEM: {
          if ("layout/fragment_auth_history_item_0".equals(tag)) {
            return new FragmentAuthHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHREQUEST: {
          if ("layout/fragment_auth_request_0".equals(tag)) {
            return new FragmentAuthRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHRESULT: {
          if ("layout/fragment_auth_result_0".equals(tag)) {
            return new FragmentAuthResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHTYPE: {
          if ("layout/fragment_auth_type_0".equals(tag)) {
            return new FragmentAuthTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRICCHANGEDETECT: {
          if ("layout/fragment_biometric_change_detect_0".equals(tag)) {
            return new FragmentBiometricChangeDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_change_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRICOTPVERIFY: {
          if ("layout/fragment_biometric_otp_verify_0".equals(tag)) {
            return new FragmentBiometricOtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_otp_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEREGISTERDEVICE: {
          if ("layout/fragment_deregister_device_0".equals(tag)) {
            return new FragmentDeregisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deregister_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_my_info_0".equals(tag)) {
            return new FragmentMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONITEM: {
          if ("layout/fragment_notification_item_0".equals(tag)) {
            return new FragmentNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCAN: {
          if ("layout/fragment_qr_scan_0".equals(tag)) {
            return new FragmentQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
        }
        // fragment_re_register_biometric and fragment_register_biometric_choice differ only in the
        // re_ prefix, and the exact string comparison is what keeps their views apart.
        case  LAYOUT_FRAGMENTREREGISTERBIOMETRIC: {
          if ("layout/fragment_re_register_biometric_0".equals(tag)) {
            return new FragmentReRegisterBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_register_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT: {
          if ("layout/fragment_re_register_biometric_result_0".equals(tag)) {
            return new FragmentReRegisterBiometricResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_register_biometric_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE: {
          if ("layout/fragment_register_biometric_choice_0".equals(tag)) {
            return new FragmentRegisterBiometricChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_biometric_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN: {
          if ("layout/fragment_register_biometric_scan_0".equals(tag)) {
            return new FragmentRegisterBiometricScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_biometric_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCOMPLETE: {
          if ("layout/fragment_register_complete_0".equals(tag)) {
            return new FragmentRegisterCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERDEVICE: {
          if ("layout/fragment_register_device_0".equals(tag)) {
            return new FragmentRegisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEROTHER: {
          if ("layout/fragment_register_other_0".equals(tag)) {
            return new FragmentRegisterOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERUSER: {
          if ("layout/fragment_register_user_0".equals(tag)) {
            return new FragmentRegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREDMAIN: {
          if ("layout/fragment_registered_main_0".equals(tag)) {
            return new FragmentRegisteredMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_main is invalid. Received: " + tag);
        }
        // Site screens and their row layouts, such as fragment_site_list and
        // fragment_site_list_item, each have their own tag. A tag that matches one is rejected by
        // the other.
        case  LAYOUT_FRAGMENTSITEACCOUNT: {
          if ("layout/fragment_site_account_0".equals(tag)) {
            return new FragmentSiteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITELIST: {
          if ("layout/fragment_site_list_0".equals(tag)) {
            return new FragmentSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITELISTITEM: {
          if ("layout/fragment_site_list_item_0".equals(tag)) {
            return new FragmentSiteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITESEARCH: {
          if ("layout/fragment_site_search_0".equals(tag)) {
            return new FragmentSiteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITESEARCHITEM: {
          if ("layout/fragment_site_search_item_0".equals(tag)) {
            return new FragmentSiteSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSOFSERVICE: {
          if ("layout/fragment_terms_of_service_0".equals(tag)) {
            return new FragmentTermsOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_of_service is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(component, view, R.layout.fragment_totp) looks up 49 and
        // lands here. A view tagged layout/fragment_totp_0 returns a new FragmentTotpBindingImpl,
        // while one tagged layout/fragment_help_0 throws with "Received: layout/fragment_help_0".
        case  LAYOUT_FRAGMENTTOTP: {
          if ("layout/fragment_totp_0".equals(tag)) {
            return new FragmentTotpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_totp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNREGISTERED: {
          if ("layout/fragment_unregistered_0".equals(tag)) {
            return new FragmentUnregisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unregistered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWOTPCODE: {
          if ("layout/fragment_view_otp_code_0".equals(tag)) {
            return new FragmentViewOtpCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_otp_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        // Last case, for local id 54. Its tag and binding class follow the same naming as every
        // other entry.
        case  LAYOUT_LAYOUTBOTTOMNAVIMENU: {
          if ("layout/layout_bottom_navi_menu_0".equals(tag)) {
            return new LayoutBottomNaviMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_navi_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for layouts whose inflated result is several root views. It applies the same lookup
   * and tag check to the first view. No layout in this mapper has a case in its switch, so every
   * call ends in null or in the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the tag lookup below never
    // indexes into nothing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so a layout unknown to it returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to the
      // null below.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unknown layouts and for every known one, since none is handled as
    // multi-root here.
    return null;
  }

  /**
   * Turns a view tag back into the platform layout resource id. The result is an R.layout value,
   * not one of the local ids above. For example, layout/fragment_totp_0 gives
   * R.layout.fragment_totp, which getDataBinder then maps to 49.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, and this also means a null tag never causes
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // filled on first use. Matching is exact and case-sensitive, so layout/fragment_totp without
    // the _0 suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives 0 rather than null, because unboxing a null Integer into the int return
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id. Unlike getLayoutId, an unknown id
   * is not turned into a default: SparseArray.get returns null, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 are known, so 3 gives viewModel and 4 gives null. The first call initializes
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers the data-binding runtime should consult. The list is built new on
   * each call and holds exactly one mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the data-binding library's base adapters mapper is created on each call,
    // and none is kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, indexed by their numeric id. Because it is a nested
   * class, its static block runs only on the first access to sKeys, which happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * There are four entries, so a capacity of 4 holds them all without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids are dense from 0 to 3, and id 0 maps to _all alongside the three named variables.
      sKeys.put(0, "_all");
      // Ids 1 to 3 map to item, unregisteredViewModel and viewModel in that order, so
      // convertBrIdToString(2) returns unregisteredViewModel.
      sKeys.put(1, "item");
      sKeys.put(2, "unregisteredViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverses the tag strings used in getDataBinder. Each key is the exact tag a layout's root view
   * must carry, and each value is the platform R.layout id. It is filled lazily on first access
   * from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 54 entries, one per local id constant. The tag keys are all distinct, so no put
     * overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key here must stay identical to the literal in the matching switch case. If one
      // changed only here, getLayoutId and getDataBinder would disagree about the same view.
      sKeys.put("layout/dialog_auth_notification_0", com.lantalix.guardian.authenticator.R.layout.dialog_auth_notification);
      sKeys.put("layout/dialog_biometric_check_0", com.lantalix.guardian.authenticator.R.layout.dialog_biometric_check);
      sKeys.put("layout/dialog_country_code_0", com.lantalix.guardian.authenticator.R.layout.dialog_country_code);
      sKeys.put("layout/dialog_country_code_item_0", com.lantalix.guardian.authenticator.R.layout.dialog_country_code_item);
      sKeys.put("layout/dialog_delete_user_0", com.lantalix.guardian.authenticator.R.layout.dialog_delete_user);
      sKeys.put("layout/dialog_deregister_0", com.lantalix.guardian.authenticator.R.layout.dialog_deregister);
      sKeys.put("layout/dialog_device_permission_0", com.lantalix.guardian.authenticator.R.layout.dialog_device_permission);
      sKeys.put("layout/dialog_notice_preparing_0", com.lantalix.guardian.authenticator.R.layout.dialog_notice_preparing);
      sKeys.put("layout/dialog_require_0", com.lantalix.guardian.authenticator.R.layout.dialog_require);
      sKeys.put("layout/dialog_site_unlink_0", com.lantalix.guardian.authenticator.R.layout.dialog_site_unlink);
      sKeys.put("layout/dialog_terminate_app_0", com.lantalix.guardian.authenticator.R.layout.dialog_terminate_app);
      sKeys.put("layout/dialog_unregister_user_0", com.lantalix.guardian.authenticator.R.layout.dialog_unregister_user);
      sKeys.put("layout/dialog_update_check_1_0", com.lantalix.guardian.authenticator.R.layout.dialog_update_check_1);
      sKeys.put("layout/dialog_update_check_2_0", com.lantalix.guardian.authenticator.R.layout.dialog_update_check_2);
      sKeys.put("layout/dialog_update_check_3_0", com.lantalix.guardian.authenticator.R.layout.dialog_update_check_3);
      sKeys.put("layout/fragment_app_theme_0", com.lantalix.guardian.authenticator.R.layout.fragment_app_theme);
      sKeys.put("layout/fragment_auth_biometric_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_biometric);
      sKeys.put("layout/fragment_auth_history_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_history);
      sKeys.put("layout/fragment_auth_history_item_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_history_item);
      sKeys.put("layout/fragment_auth_request_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_request);
      sKeys.put("layout/fragment_auth_result_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_result);
      sKeys.put("layout/fragment_auth_type_0", com.lantalix.guardian.authenticator.R.layout.fragment_auth_type);
      sKeys.put("layout/fragment_biometric_change_detect_0", com.lantalix.guardian.authenticator.R.layout.fragment_biometric_change_detect);
      sKeys.put("layout/fragment_biometric_otp_verify_0", com.lantalix.guardian.authenticator.R.layout.fragment_biometric_otp_verify);
      sKeys.put("layout/fragment_deregister_device_0", com.lantalix.guardian.authenticator.R.layout.fragment_deregister_device);
      sKeys.put("layout/fragment_help_0", com.lantalix.guardian.authenticator.R.layout.fragment_help);
      sKeys.put("layout/fragment_my_info_0", com.lantalix.guardian.authenticator.R.layout.fragment_my_info);
      sKeys.put("layout/fragment_notification_0", com.lantalix.guardian.authenticator.R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_item_0", com.lantalix.guardian.authenticator.R.layout.fragment_notification_item);
      sKeys.put("layout/fragment_offline_0", com.lantalix.guardian.authenticator.R.layout.fragment_offline);
      sKeys.put("layout/fragment_permission_0", com.lantalix.guardian.authenticator.R.layout.fragment_permission);
      sKeys.put("layout/fragment_qr_scan_0", com.lantalix.guardian.authenticator.R.layout.fragment_qr_scan);
      sKeys.put("layout/fragment_re_register_biometric_0", com.lantalix.guardian.authenticator.R.layout.fragment_re_register_biometric);
      sKeys.put("layout/fragment_re_register_biometric_result_0", com.lantalix.guardian.authenticator.R.layout.fragment_re_register_biometric_result);
      sKeys.put("layout/fragment_register_biometric_choice_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_choice);
      sKeys.put("layout/fragment_register_biometric_scan_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_biometric_scan);
      sKeys.put("layout/fragment_register_complete_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_complete);
      sKeys.put("layout/fragment_register_device_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_device);
      sKeys.put("layout/fragment_register_other_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_other);
      sKeys.put("layout/fragment_register_user_0", com.lantalix.guardian.authenticator.R.layout.fragment_register_user);
      sKeys.put("layout/fragment_registered_main_0", com.lantalix.guardian.authenticator.R.layout.fragment_registered_main);
      sKeys.put("layout/fragment_site_account_0", com.lantalix.guardian.authenticator.R.layout.fragment_site_account);
      sKeys.put("layout/fragment_site_list_0", com.lantalix.guardian.authenticator.R.layout.fragment_site_list);
      sKeys.put("layout/fragment_site_list_item_0", com.lantalix.guardian.authenticator.R.layout.fragment_site_list_item);
      sKeys.put("layout/fragment_site_search_0", com.lantalix.guardian.authenticator.R.layout.fragment_site_search);
      sKeys.put("layout/fragment_site_search_item_0", com.lantalix.guardian.authenticator.R.layout.fragment_site_search_item);
      sKeys.put("layout/fragment_splash_0", com.lantalix.guardian.authenticator.R.layout.fragment_splash);
      sKeys.put("layout/fragment_terms_of_service_0", com.lantalix.guardian.authenticator.R.layout.fragment_terms_of_service);
      sKeys.put("layout/fragment_totp_0", com.lantalix.guardian.authenticator.R.layout.fragment_totp);
      sKeys.put("layout/fragment_unregistered_0", com.lantalix.guardian.authenticator.R.layout.fragment_unregistered);
      sKeys.put("layout/fragment_verify_otp_0", com.lantalix.guardian.authenticator.R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_view_otp_code_0", com.lantalix.guardian.authenticator.R.layout.fragment_view_otp_code);
      sKeys.put("layout/item_loading_0", com.lantalix.guardian.authenticator.R.layout.item_loading);
      // Last of the 54 entries, matching LAYOUT_LAYOUTBOTTOMNAVIMENU and the final switch case.
      sKeys.put("layout/layout_bottom_navi_menu_0", com.lantalix.guardian.authenticator.R.layout.layout_bottom_navi_menu);
    }
  }
}
