/*
 * Maps the app's layout resource ids to binding constructors, and checks each root view's tag
 * before building a binding. The static block fills three lookup tables through add, one entry per
 * layout in each, and then reads the BR class by reflection into a table of ids and names.
 * getDataBinder picks a constructor from the id tables, getLayoutId turns a root tag back into an
 * id, and convertBrIdToString turns a BR id into its field name. collectDependencies hands over
 * the adapters library's mapper so that the merged mapper can ask it too. All tables are written
 * once, during class initialization, and are only read afterwards.
 */
package com.dratabex.noma;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.databinding.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data binding layout of the app to its binding class, checking the root tag "layout/NAME_0" the layout's
 * root view carries, as the data binding compiler's mapper does. Every layout has a single root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Has the shape of the two-argument constructor that each binding class gives through ::new. A
     * class whose constructor takes other parameters therefore fails to compile at its add line,
     * not at run time.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Static initializers run from top to bottom, so these maps must stay above the static block;
     * below it, add would meet null maps and class initialization would fail. This map holds
     * layout id to layout file name, and because add fills it together with FACTORIES, an id found
     * in FACTORIES always has a name here.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    /**
     * Holds layout id to constructor. An id missing here is what makes getDataBinder return null
     * instead of throwing.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    /**
     * Holds the full root tag to layout id, for example "layout/fragment_login_0" to
     * R.layout.fragment_login. Only _0 tags are stored, so a tag ending in _1 finds nothing.
     */
    private static final HashMap<String, Integer> TAG_LAYOUTS = new HashMap<>();
    /**
     * Holds BR id to BR field name. It stays empty until the reflection loop at the end of the
     * static block.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // Each add writes one entry into each of the three maps. For this layout,
        // getLayoutId("layout/ac_device_lights_selector_0") returns
        // R.layout.ac_device_lights_selector, and getDataBinder builds an
        // AcDeviceLightsSelectorBindingImpl for a view carrying that tag.
        add(R.layout.ac_device_lights_selector, "ac_device_lights_selector", AcDeviceLightsSelectorBindingImpl::new);
        add(R.layout.ac_device_malfunction_overlay, "ac_device_malfunction_overlay", AcDeviceMalfunctionOverlayBindingImpl::new);
        add(R.layout.ac_device_state_selector, "ac_device_state_selector", AcDeviceStateSelectorBindingImpl::new);
        add(R.layout.ac_device_swing_selector, "ac_device_swing_selector", AcDeviceSwingSelectorBindingImpl::new);
        // Activity layouts register the same way as fragment or item layouts. The mapper sees only
        // an id, a name and a constructor, not which screen inflates the layout.
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.ceiling_fan_device_offline_overlay, "ceiling_fan_device_offline_overlay", CeilingFanDeviceOfflineOverlayBindingImpl::new);
        add(R.layout.ceiling_fan_group_offline_overlay, "ceiling_fan_group_offline_overlay", CeilingFanGroupOfflineOverlayBindingImpl::new);
        add(R.layout.ceiling_fan_light_group_offline_overlay, "ceiling_fan_light_group_offline_overlay", CeilingFanLightGroupOfflineOverlayBindingImpl::new);
        add(R.layout.common_ac_device_offline_overlay, "common_ac_device_offline_overlay", CommonAcDeviceOfflineOverlayBindingImpl::new);
        // TAG_LAYOUTS matches whole strings, not prefixes.
        // "layout/common_device_offline_overlay_0" finds only this entry, never the _security_repo
        // layout on the next line.
        add(R.layout.common_device_offline_overlay, "common_device_offline_overlay", CommonDeviceOfflineOverlayBindingImpl::new);
        add(R.layout.common_device_offline_overlay_security_repo, "common_device_offline_overlay_security_repo", CommonDeviceOfflineOverlaySecurityRepoBindingImpl::new);
        add(R.layout.common_group_device_offline_overlay_security_repo, "common_group_device_offline_overlay_security_repo", CommonGroupDeviceOfflineOverlaySecurityRepoBindingImpl::new);
        add(R.layout.common_group_offline_overlay, "common_group_offline_overlay", CommonGroupOfflineOverlayBindingImpl::new);
        // The name string is compared with the view's tag, so it must equal the layout file name
        // exactly. A different string still registers without error, but then getDataBinder throws
        // IllegalArgumentException for every view of this layout.
        add(R.layout.component_ac_four_in_one_temperature, "component_ac_four_in_one_temperature", ComponentAcFourInOneTemperatureBindingImpl::new);
        add(R.layout.component_ac_portable_speed, "component_ac_portable_speed", ComponentAcPortableSpeedBindingImpl::new);
        add(R.layout.component_ac_portable_temperature, "component_ac_portable_temperature", ComponentAcPortableTemperatureBindingImpl::new);
        add(R.layout.component_ac_window_temperature, "component_ac_window_temperature", ComponentAcWindowTemperatureBindingImpl::new);
        add(R.layout.component_air_purifier_speed, "component_air_purifier_speed", ComponentAirPurifierSpeedBindingImpl::new);
        add(R.layout.component_air_window_mode, "component_air_window_mode", ComponentAirWindowModeBindingImpl::new);
        add(R.layout.component_ceiling_direction, "component_ceiling_direction", ComponentCeilingDirectionBindingImpl::new);
        add(R.layout.component_color_led_picker, "component_color_led_picker", ComponentColorLedPickerBindingImpl::new);
        add(R.layout.component_constant_experiences, "component_constant_experiences", ComponentConstantExperiencesBindingImpl::new);
        add(R.layout.component_constant_experiences_acdevice, "component_constant_experiences_acdevice", ComponentConstantExperiencesAcdeviceBindingImpl::new);
        add(R.layout.component_constant_experiences_three_buttons, "component_constant_experiences_three_buttons", ComponentConstantExperiencesThreeButtonsBindingImpl::new);
        add(R.layout.component_constant_experiences_three_buttons_normal, "component_constant_experiences_three_buttons_normal", ComponentConstantExperiencesThreeButtonsNormalBindingImpl::new);
        add(R.layout.component_dimmer_group_switch, "component_dimmer_group_switch", ComponentDimmerGroupSwitchBindingImpl::new);
        add(R.layout.component_dimmer_switch, "component_dimmer_switch", ComponentDimmerSwitchBindingImpl::new);
        add(R.layout.component_four_outlet_device, "component_four_outlet_device", ComponentFourOutletDeviceBindingImpl::new);
        add(R.layout.component_group_color_picker, "component_group_color_picker", ComponentGroupColorPickerBindingImpl::new);
        add(R.layout.component_group_recent_colours, "component_group_recent_colours", ComponentGroupRecentColoursBindingImpl::new);
        add(R.layout.component_grow_light_speed, "component_grow_light_speed", ComponentGrowLightSpeedBindingImpl::new);
        add(R.layout.component_humidifier_output, "component_humidifier_output", ComponentHumidifierOutputBindingImpl::new);
        add(R.layout.component_humidifier_temperature, "component_humidifier_temperature", ComponentHumidifierTemperatureBindingImpl::new);
        add(R.layout.component_member_permissions, "component_member_permissions", ComponentMemberPermissionsBindingImpl::new);
        add(R.layout.component_recent_colours, "component_recent_colours", ComponentRecentColoursBindingImpl::new);
        add(R.layout.component_spinner_date_picker, "component_spinner_date_picker", ComponentSpinnerDatePickerBindingImpl::new);
        add(R.layout.component_temp_bulb, "component_temp_bulb", ComponentTempBulbBindingImpl::new);
        add(R.layout.component_two_outlet_device, "component_two_outlet_device", ComponentTwoOutletDeviceBindingImpl::new);
        add(R.layout.component_unit_lights, "component_unit_lights", ComponentUnitLightsBindingImpl::new);
        add(R.layout.component_unit_lights_ac, "component_unit_lights_ac", ComponentUnitLightsAcBindingImpl::new);
        add(R.layout.component_unit_lights_new, "component_unit_lights_new", ComponentUnitLightsNewBindingImpl::new);
        add(R.layout.component_unit_lights_switch, "component_unit_lights_switch", ComponentUnitLightsSwitchBindingImpl::new);
        add(R.layout.component_water_controller_limit, "component_water_controller_limit", ComponentWaterControllerLimitBindingImpl::new);
        // Dialog layouts register like any other. A layout that has no add line gets null from
        // getDataBinder and 0 from getLayoutId.
        add(R.layout.custom_group_water_controller_config_dialog, "custom_group_water_controller_config_dialog", CustomGroupWaterControllerConfigDialogBindingImpl::new);
        add(R.layout.custom_water_controller_config_dialog, "custom_water_controller_config_dialog", CustomWaterControllerConfigDialogBindingImpl::new);
        add(R.layout.dehum_device_offline_overlay, "dehum_device_offline_overlay", DehumDeviceOfflineOverlayBindingImpl::new);
        add(R.layout.dehum_group_malfunction_overlay, "dehum_group_malfunction_overlay", DehumGroupMalfunctionOverlayBindingImpl::new);
        add(R.layout.dehumidifier_device_power_selector, "dehumidifier_device_power_selector", DehumidifierDevicePowerSelectorBindingImpl::new);
        add(R.layout.dehumidifier_fan_speed_component, "dehumidifier_fan_speed_component", DehumidifierFanSpeedComponentBindingImpl::new);
        add(R.layout.dehumidifier_group_offline_overlay, "dehumidifier_group_offline_overlay", DehumidifierGroupOfflineOverlayBindingImpl::new);
        add(R.layout.dehumidifier_group_water_tank_empty_overlay, "dehumidifier_group_water_tank_empty_overlay", DehumidifierGroupWaterTankEmptyOverlayBindingImpl::new);
        add(R.layout.dehumidifier_mode_component, "dehumidifier_mode_component", DehumidifierModeComponentBindingImpl::new);
        add(R.layout.dehumidifier_water_bucket_full_overlay, "dehumidifier_water_bucket_full_overlay", DehumidifierWaterBucketFullOverlayBindingImpl::new);
        add(R.layout.device_battery_low_overlay_water_controller, "device_battery_low_overlay_water_controller", DeviceBatteryLowOverlayWaterControllerBindingImpl::new);
        add(R.layout.device_battery_low_overlay_water_leak_sensor, "device_battery_low_overlay_water_leak_sensor", DeviceBatteryLowOverlayWaterLeakSensorBindingImpl::new);
        add(R.layout.device_battery_low_overlay_window_door_sensor, "device_battery_low_overlay_window_door_sensor", DeviceBatteryLowOverlayWindowDoorSensorBindingImpl::new);
        add(R.layout.device_garage_door_opener_fragment, "device_garage_door_opener_fragment", DeviceGarageDoorOpenerFragmentBindingImpl::new);
        add(R.layout.device_gdo_state_selector, "device_gdo_state_selector", DeviceGdoStateSelectorBindingImpl::new);
        add(R.layout.device_hub_offline_overlay_wc, "device_hub_offline_overlay_wc", DeviceHubOfflineOverlayWcBindingImpl::new);
        add(R.layout.device_no_battery_overlay_wc, "device_no_battery_overlay_wc", DeviceNoBatteryOverlayWcBindingImpl::new);
        add(R.layout.device_offline_overlay_water_leak_sensor, "device_offline_overlay_water_leak_sensor", DeviceOfflineOverlayWaterLeakSensorBindingImpl::new);
        add(R.layout.device_offline_overlay_wc, "device_offline_overlay_wc", DeviceOfflineOverlayWcBindingImpl::new);
        add(R.layout.device_offline_overlay_window_door_sensor, "device_offline_overlay_window_door_sensor", DeviceOfflineOverlayWindowDoorSensorBindingImpl::new);
        add(R.layout.device_state_selector, "device_state_selector", DeviceStateSelectorBindingImpl::new);
        add(R.layout.device_wds_state_selector, "device_wds_state_selector", DeviceWdsStateSelectorBindingImpl::new);
        add(R.layout.device_wls_state_selector, "device_wls_state_selector", DeviceWlsStateSelectorBindingImpl::new);
        add(R.layout.dialog_experience_enhance_detail, "dialog_experience_enhance_detail", DialogExperienceEnhanceDetailBindingImpl::new);
        add(R.layout.dialog_resend_confirmation, "dialog_resend_confirmation", DialogResendConfirmationBindingImpl::new);
        add(R.layout.dialog_reset_password, "dialog_reset_password", DialogResetPasswordBindingImpl::new);
        add(R.layout.dialog_unified_add_menu, "dialog_unified_add_menu", DialogUnifiedAddMenuBindingImpl::new);
        add(R.layout.dialog_wifi_password, "dialog_wifi_password", DialogWifiPasswordBindingImpl::new);
        add(R.layout.experiences_component_recent_colours, "experiences_component_recent_colours", ExperiencesComponentRecentColoursBindingImpl::new);
        // The calls run in alphabetical order of name. Lookups never depend on that order, because
        // all three maps are keyed by id or by tag.
        add(R.layout.fragment_account, "fragment_account", FragmentAccountBindingImpl::new);
        add(R.layout.fragment_add_device_confirmation, "fragment_add_device_confirmation", FragmentAddDeviceConfirmationBindingImpl::new);
        add(R.layout.fragment_add_edit_room, "fragment_add_edit_room", FragmentAddEditRoomBindingImpl::new);
        add(R.layout.fragment_add_first_device, "fragment_add_first_device", FragmentAddFirstDeviceBindingImpl::new);
        add(R.layout.fragment_add_group_devices, "fragment_add_group_devices", FragmentAddGroupDevicesBindingImpl::new);
        add(R.layout.fragment_add_water_controller_device_confirmation, "fragment_add_water_controller_device_confirmation", FragmentAddWaterControllerDeviceConfirmationBindingImpl::new);
        // Pages a to d are four separate layouts with four ids.
        // getLayoutId("layout/fragment_airfilter_maintenance_b_0") returns only the b id.
        add(R.layout.fragment_airfilter_maintenance_a, "fragment_airfilter_maintenance_a", FragmentAirfilterMaintenanceABindingImpl::new);
        add(R.layout.fragment_airfilter_maintenance_b, "fragment_airfilter_maintenance_b", FragmentAirfilterMaintenanceBBindingImpl::new);
        add(R.layout.fragment_airfilter_maintenance_c, "fragment_airfilter_maintenance_c", FragmentAirfilterMaintenanceCBindingImpl::new);
        add(R.layout.fragment_airfilter_maintenance_d, "fragment_airfilter_maintenance_d", FragmentAirfilterMaintenanceDBindingImpl::new);
        add(R.layout.fragment_airfilter_maintenance_pagerview, "fragment_airfilter_maintenance_pagerview", FragmentAirfilterMaintenancePagerviewBindingImpl::new);
        add(R.layout.fragment_auto_close, "fragment_auto_close", FragmentAutoCloseBindingImpl::new);
        add(R.layout.fragment_base_device_detail, "fragment_base_device_detail", FragmentBaseDeviceDetailBindingImpl::new);
        add(R.layout.fragment_base_group_detail, "fragment_base_group_detail", FragmentBaseGroupDetailBindingImpl::new);
        add(R.layout.fragment_change_password, "fragment_change_password", FragmentChangePasswordBindingImpl::new);
        add(R.layout.fragment_color_led_device, "fragment_color_led_device", FragmentColorLedDeviceBindingImpl::new);
        add(R.layout.fragment_color_picker, "fragment_color_picker", FragmentColorPickerBindingImpl::new);
        add(R.layout.fragment_create_experience, "fragment_create_experience", FragmentCreateExperienceBindingImpl::new);
        add(R.layout.fragment_create_group, "fragment_create_group", FragmentCreateGroupBindingImpl::new);
        add(R.layout.fragment_create_new_group_devices, "fragment_create_new_group_devices", FragmentCreateNewGroupDevicesBindingImpl::new);
        add(R.layout.fragment_create_or_join_household, "fragment_create_or_join_household", FragmentCreateOrJoinHouseholdBindingImpl::new);
        add(R.layout.fragment_credential_verification, "fragment_credential_verification", FragmentCredentialVerificationBindingImpl::new);
        add(R.layout.fragment_dehumidifier_group, "fragment_dehumidifier_group", FragmentDehumidifierGroupBindingImpl::new);
        add(R.layout.fragment_delete_device, "fragment_delete_device", FragmentDeleteDeviceBindingImpl::new);
        add(R.layout.fragment_delete_group, "fragment_delete_group", FragmentDeleteGroupBindingImpl::new);
        add(R.layout.fragment_delete_member, "fragment_delete_member", FragmentDeleteMemberBindingImpl::new);
        add(R.layout.fragment_delete_room, "fragment_delete_room", FragmentDeleteRoomBindingImpl::new);
        add(R.layout.fragment_device_ac_portal, "fragment_device_ac_portal", FragmentDeviceAcPortalBindingImpl::new);
        add(R.layout.fragment_device_air_purifier, "fragment_device_air_purifier", FragmentDeviceAirPurifierBindingImpl::new);
        add(R.layout.fragment_device_ceiling_fan_light, "fragment_device_ceiling_fan_light", FragmentDeviceCeilingFanLightBindingImpl::new);
        add(R.layout.fragment_device_dehumidifier, "fragment_device_dehumidifier", FragmentDeviceDehumidifierBindingImpl::new);
        add(R.layout.fragment_device_grow_light, "fragment_device_grow_light", FragmentDeviceGrowLightBindingImpl::new);
        add(R.layout.fragment_device_humidifier, "fragment_device_humidifier", FragmentDeviceHumidifierBindingImpl::new);
        add(R.layout.fragment_device_information, "fragment_device_information", FragmentDeviceInformationBindingImpl::new);
        add(R.layout.fragment_device_list, "fragment_device_list", FragmentDeviceListBindingImpl::new);
        add(R.layout.fragment_devices_found, "fragment_devices_found", FragmentDevicesFoundBindingImpl::new);
        add(R.layout.fragment_dimmer_group, "fragment_dimmer_group", FragmentDimmerGroupBindingImpl::new);
        // getDataBinder with R.layout.fragment_dimmer_swtich_device compares the view's tag with
        // "layout/fragment_dimmer_swtich_device_0", a string built from this exact name.
        add(R.layout.fragment_dimmer_swtich_device, "fragment_dimmer_swtich_device", FragmentDimmerSwtichDeviceBindingImpl::new);
        add(R.layout.fragment_donotdisturb, "fragment_donotdisturb", FragmentDonotdisturbBindingImpl::new);
        add(R.layout.fragment_dual_plug_device, "fragment_dual_plug_device", FragmentDualPlugDeviceBindingImpl::new);
        add(R.layout.fragment_edit_group, "fragment_edit_group", FragmentEditGroupBindingImpl::new);
        add(R.layout.fragment_empty_water_tank_instruction_a, "fragment_empty_water_tank_instruction_a", FragmentEmptyWaterTankInstructionABindingImpl::new);
        add(R.layout.fragment_empty_water_tank_instruction_b, "fragment_empty_water_tank_instruction_b", FragmentEmptyWaterTankInstructionBBindingImpl::new);
        add(R.layout.fragment_empty_water_tank_instruction_c, "fragment_empty_water_tank_instruction_c", FragmentEmptyWaterTankInstructionCBindingImpl::new);
        add(R.layout.fragment_empty_water_tank_instruction_d, "fragment_empty_water_tank_instruction_d", FragmentEmptyWaterTankInstructionDBindingImpl::new);
        add(R.layout.fragment_empty_watertank_viewpager, "fragment_empty_watertank_viewpager", FragmentEmptyWatertankViewpagerBindingImpl::new);
        add(R.layout.fragment_ensure_member_account, "fragment_ensure_member_account", FragmentEnsureMemberAccountBindingImpl::new);
        add(R.layout.fragment_eula, "fragment_eula", FragmentEulaBindingImpl::new);
        add(R.layout.fragment_experience_ceiling_fan_actions, "fragment_experience_ceiling_fan_actions", FragmentExperienceCeilingFanActionsBindingImpl::new);
        add(R.layout.fragment_experience_celing_fan_light_actions, "fragment_experience_celing_fan_light_actions", FragmentExperienceCelingFanLightActionsBindingImpl::new);
        add(R.layout.fragment_experience_confirmation, "fragment_experience_confirmation", FragmentExperienceConfirmationBindingImpl::new);
        add(R.layout.fragment_experience_dehumidifier_actions, "fragment_experience_dehumidifier_actions", FragmentExperienceDehumidifierActionsBindingImpl::new);
        add(R.layout.fragment_experience_end_trigger, "fragment_experience_end_trigger", FragmentExperienceEndTriggerBindingImpl::new);
        add(R.layout.fragment_experience_humidifier_actions, "fragment_experience_humidifier_actions", FragmentExperienceHumidifierActionsBindingImpl::new);
        add(R.layout.fragment_experience_trigger, "fragment_experience_trigger", FragmentExperienceTriggerBindingImpl::new);
        add(R.layout.fragment_experiences_ac_actions, "fragment_experiences_ac_actions", FragmentExperiencesAcActionsBindingImpl::new);
        add(R.layout.fragment_experiences_bulb_actions, "fragment_experiences_bulb_actions", FragmentExperiencesBulbActionsBindingImpl::new);
        add(R.layout.fragment_experiences_color_picker, "fragment_experiences_color_picker", FragmentExperiencesColorPickerBindingImpl::new);
        add(R.layout.fragment_experiences_devices, "fragment_experiences_devices", FragmentExperiencesDevicesBindingImpl::new);
        add(R.layout.fragment_experiences_dual_plug_actions, "fragment_experiences_dual_plug_actions", FragmentExperiencesDualPlugActionsBindingImpl::new);
        add(R.layout.fragment_experiences_on_off_actions, "fragment_experiences_on_off_actions", FragmentExperiencesOnOffActionsBindingImpl::new);
        add(R.layout.fragment_experiences_plug_actions, "fragment_experiences_plug_actions", FragmentExperiencesPlugActionsBindingImpl::new);
        add(R.layout.fragment_experiences_wds_actions, "fragment_experiences_wds_actions", FragmentExperiencesWdsActionsBindingImpl::new);
        add(R.layout.fragment_experiences_wls_actions, "fragment_experiences_wls_actions", FragmentExperiencesWlsActionsBindingImpl::new);
        add(R.layout.fragment_filter_experiences_devices, "fragment_filter_experiences_devices", FragmentFilterExperiencesDevicesBindingImpl::new);
        add(R.layout.fragment_garage_door_instruction_view_pager, "fragment_garage_door_instruction_view_pager", FragmentGarageDoorInstructionViewPagerBindingImpl::new);
        add(R.layout.fragment_get_added_to_household, "fragment_get_added_to_household", FragmentGetAddedToHouseholdBindingImpl::new);
        // Each page has its own R.layout field and Impl class named on this line. If a page's
        // layout is deleted, its add line must go too, or this class stops compiling.
        add(R.layout.fragment_google_home_instruciton_a, "fragment_google_home_instruciton_a", FragmentGoogleHomeInstrucitonABindingImpl::new);
        add(R.layout.fragment_google_home_instruciton_b, "fragment_google_home_instruciton_b", FragmentGoogleHomeInstrucitonBBindingImpl::new);
        add(R.layout.fragment_google_home_instruciton_c, "fragment_google_home_instruciton_c", FragmentGoogleHomeInstrucitonCBindingImpl::new);
        add(R.layout.fragment_google_home_instruciton_d, "fragment_google_home_instruciton_d", FragmentGoogleHomeInstrucitonDBindingImpl::new);
        add(R.layout.fragment_google_home_instruciton_e, "fragment_google_home_instruciton_e", FragmentGoogleHomeInstrucitonEBindingImpl::new);
        add(R.layout.fragment_google_home_instruciton_f, "fragment_google_home_instruciton_f", FragmentGoogleHomeInstrucitonFBindingImpl::new);
        add(R.layout.fragment_group_ac, "fragment_group_ac", FragmentGroupAcBindingImpl::new);
        add(R.layout.fragment_group_air_purifier, "fragment_group_air_purifier", FragmentGroupAirPurifierBindingImpl::new);
        add(R.layout.fragment_group_ceiling_fan, "fragment_group_ceiling_fan", FragmentGroupCeilingFanBindingImpl::new);
        add(R.layout.fragment_group_color_picker, "fragment_group_color_picker", FragmentGroupColorPickerBindingImpl::new);
        add(R.layout.fragment_group_devices, "fragment_group_devices", FragmentGroupDevicesBindingImpl::new);
        add(R.layout.fragment_group_grow_light, "fragment_group_grow_light", FragmentGroupGrowLightBindingImpl::new);
        add(R.layout.fragment_group_settings, "fragment_group_settings", FragmentGroupSettingsBindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
        add(R.layout.fragment_home_devices, "fragment_home_devices", FragmentHomeDevicesBindingImpl::new);
        add(R.layout.fragment_home_start_experience, "fragment_home_start_experience", FragmentHomeStartExperienceBindingImpl::new);
        add(R.layout.fragment_humidifier_group, "fragment_humidifier_group", FragmentHumidifierGroupBindingImpl::new);
        add(R.layout.fragment_installation_guide, "fragment_installation_guide", FragmentInstallationGuideBindingImpl::new);
        add(R.layout.fragment_instruction, "fragment_instruction", FragmentInstructionBindingImpl::new);
        add(R.layout.fragment_instruction_dehum, "fragment_instruction_dehum", FragmentInstructionDehumBindingImpl::new);
        add(R.layout.fragment_instruction_device, "fragment_instruction_device", FragmentInstructionDeviceBindingImpl::new);
        add(R.layout.fragment_instruction_view_pager, "fragment_instruction_view_pager", FragmentInstructionViewPagerBindingImpl::new);
        add(R.layout.fragment_instructions_viewpager, "fragment_instructions_viewpager", FragmentInstructionsViewpagerBindingImpl::new);
        add(R.layout.fragment_light_group_ceiling_fan, "fragment_light_group_ceiling_fan", FragmentLightGroupCeilingFanBindingImpl::new);
        add(R.layout.fragment_lights_group, "fragment_lights_group", FragmentLightsGroupBindingImpl::new);
        add(R.layout.fragment_link_alexa, "fragment_link_alexa", FragmentLinkAlexaBindingImpl::new);
        add(R.layout.fragment_link_google_home, "fragment_link_google_home", FragmentLinkGoogleHomeBindingImpl::new);
        add(R.layout.fragment_location_service_advice, "fragment_location_service_advice", FragmentLocationServiceAdviceBindingImpl::new);
        // If R.layout.fragment_login is passed with a view whose tag is "layout/fragment_home_0",
        // the factory is found but the tags differ. getDataBinder then throws "The tag for
        // fragment_login is invalid. Received: layout/fragment_home_0".
        add(R.layout.fragment_login, "fragment_login", FragmentLoginBindingImpl::new);
        add(R.layout.fragment_main_viewpager, "fragment_main_viewpager", FragmentMainViewpagerBindingImpl::new);
        add(R.layout.fragment_manage_experiences, "fragment_manage_experiences", FragmentManageExperiencesBindingImpl::new);
        add(R.layout.fragment_member_detail, "fragment_member_detail", FragmentMemberDetailBindingImpl::new);
        add(R.layout.fragment_member_list, "fragment_member_list", FragmentMemberListBindingImpl::new);
        add(R.layout.fragment_modal, "fragment_modal", FragmentModalBindingImpl::new);
        add(R.layout.fragment_name_device, "fragment_name_device", FragmentNameDeviceBindingImpl::new);
        add(R.layout.fragment_name_experience, "fragment_name_experience", FragmentNameExperienceBindingImpl::new);
        add(R.layout.fragment_name_water_cotrolller_device, "fragment_name_water_cotrolller_device", FragmentNameWaterCotrolllerDeviceBindingImpl::new);
        add(R.layout.fragment_notification_list, "fragment_notification_list", FragmentNotificationListBindingImpl::new);
        add(R.layout.fragment_pager_devices, "fragment_pager_devices", FragmentPagerDevicesBindingImpl::new);
        add(R.layout.fragment_pairing, "fragment_pairing", FragmentPairingBindingImpl::new);
        add(R.layout.fragment_pairing_view_pager, "fragment_pairing_view_pager", FragmentPairingViewPagerBindingImpl::new);
        add(R.layout.fragment_power_group, "fragment_power_group", FragmentPowerGroupBindingImpl::new);
        add(R.layout.fragment_power_strip_device, "fragment_power_strip_device", FragmentPowerStripDeviceBindingImpl::new);
        add(R.layout.fragment_rbn_notification_list, "fragment_rbn_notification_list", FragmentRbnNotificationListBindingImpl::new);
        add(R.layout.fragment_rename_device, "fragment_rename_device", FragmentRenameDeviceBindingImpl::new);
        add(R.layout.fragment_rename_dual_plug_outlet, "fragment_rename_dual_plug_outlet", FragmentRenameDualPlugOutletBindingImpl::new);
        add(R.layout.fragment_rename_power_strip_device, "fragment_rename_power_strip_device", FragmentRenamePowerStripDeviceBindingImpl::new);
        add(R.layout.fragment_replace_air_filter_instruction_a, "fragment_replace_air_filter_instruction_a", FragmentReplaceAirFilterInstructionABindingImpl::new);
        add(R.layout.fragment_replace_air_filter_instruction_b, "fragment_replace_air_filter_instruction_b", FragmentReplaceAirFilterInstructionBBindingImpl::new);
        add(R.layout.fragment_replace_air_filter_instruction_c, "fragment_replace_air_filter_instruction_c", FragmentReplaceAirFilterInstructionCBindingImpl::new);
        add(R.layout.fragment_reset_password, "fragment_reset_password", FragmentResetPasswordBindingImpl::new);
        add(R.layout.fragment_room_detail, "fragment_room_detail", FragmentRoomDetailBindingImpl::new);
        add(R.layout.fragment_room_list, "fragment_room_list", FragmentRoomListBindingImpl::new);
        add(R.layout.fragment_scan_for_water_contoller_devices, "fragment_scan_for_water_contoller_devices", FragmentScanForWaterContollerDevicesBindingImpl::new);
        add(R.layout.fragment_scan_nearby_devices, "fragment_scan_nearby_devices", FragmentScanNearbyDevicesBindingImpl::new);
        add(R.layout.fragment_select_device_room, "fragment_select_device_room", FragmentSelectDeviceRoomBindingImpl::new);
        // A fragment_settings_device root carries a different tag from this layout. Passing it
        // with R.layout.fragment_settings_ac_device therefore throws instead of binding the wrong
        // class.
        add(R.layout.fragment_setting_cf, "fragment_setting_cf", FragmentSettingCfBindingImpl::new);
        add(R.layout.fragment_settings_ac_device, "fragment_settings_ac_device", FragmentSettingsAcDeviceBindingImpl::new);
        add(R.layout.fragment_settings_dehumidifier_device, "fragment_settings_dehumidifier_device", FragmentSettingsDehumidifierDeviceBindingImpl::new);
        add(R.layout.fragment_settings_device, "fragment_settings_device", FragmentSettingsDeviceBindingImpl::new);
        add(R.layout.fragment_settings_door_senser_device, "fragment_settings_door_senser_device", FragmentSettingsDoorSenserDeviceBindingImpl::new);
        add(R.layout.fragment_settings_gdo_device, "fragment_settings_gdo_device", FragmentSettingsGdoDeviceBindingImpl::new);
        add(R.layout.fragment_settings_humidifier_device, "fragment_settings_humidifier_device", FragmentSettingsHumidifierDeviceBindingImpl::new);
        add(R.layout.fragment_settings_water_controller_hub_device, "fragment_settings_water_controller_hub_device", FragmentSettingsWaterControllerHubDeviceBindingImpl::new);
        add(R.layout.fragment_settings_water_leak_sensor_device, "fragment_settings_water_leak_sensor_device", FragmentSettingsWaterLeakSensorDeviceBindingImpl::new);
        add(R.layout.fragment_settings_waterleak_device, "fragment_settings_waterleak_device", FragmentSettingsWaterleakDeviceBindingImpl::new);
        add(R.layout.fragment_setup_household, "fragment_setup_household", FragmentSetupHouseholdBindingImpl::new);
        add(R.layout.fragment_shared_member_content, "fragment_shared_member_content", FragmentSharedMemberContentBindingImpl::new);
        add(R.layout.fragment_sign_up, "fragment_sign_up", FragmentSignUpBindingImpl::new);
        add(R.layout.fragment_sign_up_confirmation, "fragment_sign_up_confirmation", FragmentSignUpConfirmationBindingImpl::new);
        add(R.layout.fragment_single_plug_device, "fragment_single_plug_device", FragmentSinglePlugDeviceBindingImpl::new);
        add(R.layout.fragment_swap_room, "fragment_swap_room", FragmentSwapRoomBindingImpl::new);
        add(R.layout.fragment_temperature_bulb_device, "fragment_temperature_bulb_device", FragmentTemperatureBulbDeviceBindingImpl::new);
        add(R.layout.fragment_terms_of_service, "fragment_terms_of_service", FragmentTermsOfServiceBindingImpl::new);
        add(R.layout.fragment_tips_and_support, "fragment_tips_and_support", FragmentTipsAndSupportBindingImpl::new);
        add(R.layout.fragment_troubleshooting, "fragment_troubleshooting", FragmentTroubleshootingBindingImpl::new);
        add(R.layout.fragment_troubleshooting_web_view_fragment, "fragment_troubleshooting_web_view_fragment", FragmentTroubleshootingWebViewFragmentBindingImpl::new);
        add(R.layout.fragment_user_agreement, "fragment_user_agreement", FragmentUserAgreementBindingImpl::new);
        add(R.layout.fragment_verify_email, "fragment_verify_email", FragmentVerifyEmailBindingImpl::new);
        add(R.layout.fragment_viewpager_waterleak_rep_bat, "fragment_viewpager_waterleak_rep_bat", FragmentViewpagerWaterleakRepBatBindingImpl::new);
        add(R.layout.fragment_voice_assistant, "fragment_voice_assistant", FragmentVoiceAssistantBindingImpl::new);
        add(R.layout.fragment_water_fill_show_me_how, "fragment_water_fill_show_me_how", FragmentWaterFillShowMeHowBindingImpl::new);
        add(R.layout.fragment_water_leak_settigs_last_tested, "fragment_water_leak_settigs_last_tested", FragmentWaterLeakSettigsLastTestedBindingImpl::new);
        add(R.layout.fragment_waterleak_group, "fragment_waterleak_group", FragmentWaterleakGroupBindingImpl::new);
        add(R.layout.fragment_welcome, "fragment_welcome", FragmentWelcomeBindingImpl::new);
        add(R.layout.fragment_wifi_setup, "fragment_wifi_setup", FragmentWifiSetupBindingImpl::new);
        add(R.layout.garage_door_opener_group_fragment, "garage_door_opener_group_fragment", GarageDoorOpenerGroupFragmentBindingImpl::new);
        add(R.layout.garage_door_opener_light_group_fragment, "garage_door_opener_light_group_fragment", GarageDoorOpenerLightGroupFragmentBindingImpl::new);
        add(R.layout.gdo_device_malfunction_overlay, "gdo_device_malfunction_overlay", GdoDeviceMalfunctionOverlayBindingImpl::new);
        add(R.layout.gdo_device_offline_overlay, "gdo_device_offline_overlay", GdoDeviceOfflineOverlayBindingImpl::new);
        add(R.layout.gdo_experience_actions_fragment, "gdo_experience_actions_fragment", GdoExperienceActionsFragmentBindingImpl::new);
        add(R.layout.gdo_group_light_offline_overlay, "gdo_group_light_offline_overlay", GdoGroupLightOfflineOverlayBindingImpl::new);
        add(R.layout.gdo_group_malfunction_overlay, "gdo_group_malfunction_overlay", GdoGroupMalfunctionOverlayBindingImpl::new);
        add(R.layout.gdo_group_offline_overlay, "gdo_group_offline_overlay", GdoGroupOfflineOverlayBindingImpl::new);
        // group_malfunction_overlay and group_malfunction_overlay_wc get the tags
        // "layout/group_malfunction_overlay_0" and "layout/group_malfunction_overlay_wc_0", which
        // never collide.
        add(R.layout.group_malfunction_overlay, "group_malfunction_overlay", GroupMalfunctionOverlayBindingImpl::new);
        add(R.layout.group_malfunction_overlay_wc, "group_malfunction_overlay_wc", GroupMalfunctionOverlayWcBindingImpl::new);
        add(R.layout.group_mixed_malfunction_offline_overlay, "group_mixed_malfunction_offline_overlay", GroupMixedMalfunctionOfflineOverlayBindingImpl::new);
        add(R.layout.group_offline_overlay_wc, "group_offline_overlay_wc", GroupOfflineOverlayWcBindingImpl::new);
        add(R.layout.grp_battery_low_overlay_water_controller, "grp_battery_low_overlay_water_controller", GrpBatteryLowOverlayWaterControllerBindingImpl::new);
        add(R.layout.grp_offline_overlay, "grp_offline_overlay", GrpOfflineOverlayBindingImpl::new);
        add(R.layout.hub_experiences_tooltip, "hub_experiences_tooltip", HubExperiencesTooltipBindingImpl::new);
        add(R.layout.hub_offline_overlay_wc, "hub_offline_overlay_wc", HubOfflineOverlayWcBindingImpl::new);
        add(R.layout.humid_device_led_light_selector, "humid_device_led_light_selector", HumidDeviceLedLightSelectorBindingImpl::new);
        add(R.layout.humid_device_mist_output_selector, "humid_device_mist_output_selector", HumidDeviceMistOutputSelectorBindingImpl::new);
        add(R.layout.humid_device_mist_temp_selector, "humid_device_mist_temp_selector", HumidDeviceMistTempSelectorBindingImpl::new);
        add(R.layout.humidifier_device_malfunction_overlay, "humidifier_device_malfunction_overlay", HumidifierDeviceMalfunctionOverlayBindingImpl::new);
        add(R.layout.humidifier_device_offline_overlay, "humidifier_device_offline_overlay", HumidifierDeviceOfflineOverlayBindingImpl::new);
        add(R.layout.humidifier_device_power_selector, "humidifier_device_power_selector", HumidifierDevicePowerSelectorBindingImpl::new);
        add(R.layout.humidifier_device_water_tank_empty_overlay, "humidifier_device_water_tank_empty_overlay", HumidifierDeviceWaterTankEmptyOverlayBindingImpl::new);
        add(R.layout.humidifier_group_malfunction_overlay, "humidifier_group_malfunction_overlay", HumidifierGroupMalfunctionOverlayBindingImpl::new);
        add(R.layout.humidifier_group_offline_overlay, "humidifier_group_offline_overlay", HumidifierGroupOfflineOverlayBindingImpl::new);
        add(R.layout.humidifier_group_water_tank_empty_overlay, "humidifier_group_water_tank_empty_overlay", HumidifierGroupWaterTankEmptyOverlayBindingImpl::new);
        // If two add calls shared a layout id, SparseArray.put would replace the earlier name and
        // factory, while TAG_LAYOUTS kept both tags pointing at that id. Resource ids differ from
        // layout to layout, so each line owns its own entries.
        add(R.layout.item_ceiling_fan_light, "item_ceiling_fan_light", ItemCeilingFanLightBindingImpl::new);
        add(R.layout.item_device, "item_device", ItemDeviceBindingImpl::new);
        add(R.layout.item_device_on_room, "item_device_on_room", ItemDeviceOnRoomBindingImpl::new);
        add(R.layout.item_empty_experiences, "item_empty_experiences", ItemEmptyExperiencesBindingImpl::new);
        add(R.layout.item_experience_device, "item_experience_device", ItemExperienceDeviceBindingImpl::new);
        add(R.layout.item_experience_device_ceiling_fan, "item_experience_device_ceiling_fan", ItemExperienceDeviceCeilingFanBindingImpl::new);
        add(R.layout.item_experience_device_gdo, "item_experience_device_gdo", ItemExperienceDeviceGdoBindingImpl::new);
        add(R.layout.item_experience_device_water_controller, "item_experience_device_water_controller", ItemExperienceDeviceWaterControllerBindingImpl::new);
        add(R.layout.item_experiences, "item_experiences", ItemExperiencesBindingImpl::new);
        add(R.layout.item_found_device, "item_found_device", ItemFoundDeviceBindingImpl::new);
        add(R.layout.item_group_detail_device, "item_group_detail_device", ItemGroupDetailDeviceBindingImpl::new);
        add(R.layout.item_group_device, "item_group_device", ItemGroupDeviceBindingImpl::new);
        add(R.layout.item_home_device, "item_home_device", ItemHomeDeviceBindingImpl::new);
        add(R.layout.item_home_device_garage_door_opener, "item_home_device_garage_door_opener", ItemHomeDeviceGarageDoorOpenerBindingImpl::new);
        add(R.layout.item_home_device_water_controller, "item_home_device_water_controller", ItemHomeDeviceWaterControllerBindingImpl::new);
        add(R.layout.item_home_device_window_door_sensor, "item_home_device_window_door_sensor", ItemHomeDeviceWindowDoorSensorBindingImpl::new);
        add(R.layout.item_member, "item_member", ItemMemberBindingImpl::new);
        add(R.layout.item_name_device_select_room, "item_name_device_select_room", ItemNameDeviceSelectRoomBindingImpl::new);
        add(R.layout.item_new_group_device, "item_new_group_device", ItemNewGroupDeviceBindingImpl::new);
        add(R.layout.item_property_notification, "item_property_notification", ItemPropertyNotificationBindingImpl::new);
        add(R.layout.item_recent_color, "item_recent_color", ItemRecentColorBindingImpl::new);
        add(R.layout.item_room, "item_room", ItemRoomBindingImpl::new);
        add(R.layout.item_select_room, "item_select_room", ItemSelectRoomBindingImpl::new);
        add(R.layout.item_supported_device_info, "item_supported_device_info", ItemSupportedDeviceInfoBindingImpl::new);
        add(R.layout.item_swap_room, "item_swap_room", ItemSwapRoomBindingImpl::new);
        add(R.layout.item_temperature_bulb_color, "item_temperature_bulb_color", ItemTemperatureBulbColorBindingImpl::new);
        add(R.layout.item_tips_and_support, "item_tips_and_support", ItemTipsAndSupportBindingImpl::new);
        add(R.layout.item_voice_education_info, "item_voice_education_info", ItemVoiceEducationInfoBindingImpl::new);
        add(R.layout.item_water_leak_device, "item_water_leak_device", ItemWaterLeakDeviceBindingImpl::new);
        add(R.layout.item_wc_rain_delay, "item_wc_rain_delay", ItemWcRainDelayBindingImpl::new);
        add(R.layout.item_wc_safety_duration, "item_wc_safety_duration", ItemWcSafetyDurationBindingImpl::new);
        add(R.layout.item_window_door_sensor_device, "item_window_door_sensor_device", ItemWindowDoorSensorDeviceBindingImpl::new);
        add(R.layout.malfunction_overlay, "malfunction_overlay", MalfunctionOverlayBindingImpl::new);
        add(R.layout.malfunction_wc_grp_overlay, "malfunction_wc_grp_overlay", MalfunctionWcGrpOverlayBindingImpl::new);
        add(R.layout.malfunction_wc_overlay, "malfunction_wc_overlay", MalfunctionWcOverlayBindingImpl::new);
        add(R.layout.offline_overlay, "offline_overlay", OfflineOverlayBindingImpl::new);
        add(R.layout.power_bar_state_selector, "power_bar_state_selector", PowerBarStateSelectorBindingImpl::new);
        add(R.layout.security_pin_setup_fragment, "security_pin_setup_fragment", SecurityPinSetupFragmentBindingImpl::new);
        add(R.layout.swc_limit_type_component, "swc_limit_type_component", SwcLimitTypeComponentBindingImpl::new);
        add(R.layout.swc_spray_type_component, "swc_spray_type_component", SwcSprayTypeComponentBindingImpl::new);
        add(R.layout.water_controller_experience_actions_fragment, "water_controller_experience_actions_fragment", WaterControllerExperienceActionsFragmentBindingImpl::new);
        add(R.layout.water_controller_group_safety_shutoff_fragment, "water_controller_group_safety_shutoff_fragment", WaterControllerGroupSafetyShutoffFragmentBindingImpl::new);
        add(R.layout.water_controller_hub_device_fragment, "water_controller_hub_device_fragment", WaterControllerHubDeviceFragmentBindingImpl::new);
        add(R.layout.water_controller_hub_group_fragment, "water_controller_hub_group_fragment", WaterControllerHubGroupFragmentBindingImpl::new);
        add(R.layout.water_controller_item_view, "water_controller_item_view", WaterControllerItemViewBindingImpl::new);
        add(R.layout.water_controller_rain_delay_fragment, "water_controller_rain_delay_fragment", WaterControllerRainDelayFragmentBindingImpl::new);
        add(R.layout.water_controller_safety_shutoff_fragment, "water_controller_safety_shutoff_fragment", WaterControllerSafetyShutoffFragmentBindingImpl::new);
        add(R.layout.water_leak_device_malfuntion, "water_leak_device_malfuntion", WaterLeakDeviceMalfuntionBindingImpl::new);
        add(R.layout.water_leak_group_offline_overlay, "water_leak_group_offline_overlay", WaterLeakGroupOfflineOverlayBindingImpl::new);
        add(R.layout.water_leak_sensor_device_fragment, "water_leak_sensor_device_fragment", WaterLeakSensorDeviceFragmentBindingImpl::new);
        // web_view_activity and web_view_fragment have separate ids. Their tags,
        // "layout/web_view_activity_0" and "layout/web_view_fragment_0", are separate keys in
        // TAG_LAYOUTS.
        add(R.layout.web_view_activity, "web_view_activity", WebViewActivityBindingImpl::new);
        add(R.layout.web_view_fragment, "web_view_fragment", WebViewFragmentBindingImpl::new);
        add(R.layout.window_door_device_malfuntion, "window_door_device_malfuntion", WindowDoorDeviceMalfuntionBindingImpl::new);
        add(R.layout.window_door_group, "window_door_group", WindowDoorGroupBindingImpl::new);
        // This is the last layout entry. The BR loop below runs after all adds and does not touch
        // the layout maps.
        add(R.layout.window_door_sensor_device_fragment, "window_door_sensor_device_fragment", WindowDoorSensorDeviceFragmentBindingImpl::new);
        // getFields returns only public fields, inherited ones included, and in no fixed order. If
        // two fields held the same int, whichever came later would overwrite the other's name.
        for (Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads a static int field. An instance field would throw
                // NullPointerException, and a field that is not an int would throw
                // IllegalArgumentException; neither is caught here.
                BR_NAMES.put(field.getInt(null), field.getName());
            } catch (IllegalAccessException e) {
                // Rethrowing as an unchecked exception aborts class initialization. The first use
                // of this class then throws ExceptionInInitializerError, and later uses throw
                // NoClassDefFoundError.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The tag key comes from the name alone, so "item_room" yields "layout/item_room_0". The three
     * puts always happen together, which keeps FACTORIES and LAYOUT_NAMES holding the same set of
     * ids.
     */
    private static void add(int layoutId, String name, Factory factory) {
        LAYOUT_NAMES.put(layoutId, name);
        FACTORIES.put(layoutId, factory);
        TAG_LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id gives null rather than an exception, so the merged mapper can go on to its
        // other mappers, such as the adapters library's.
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        // The tag is read only once the id is known. A view without a tag that comes with an
        // unknown id therefore still returns null.
        Object tag = view.getTag();
        if (tag == null) {
            // This check runs before any binding is built, and a null tag could never equal the
            // expected string.
            throw new RuntimeException("view must have a tag");
        }
        // This lookup is non-null, because add wrote this id into LAYOUT_NAMES alongside
        // FACTORIES.
        String name = LAYOUT_NAMES.get(layoutId);
        // The string literal calls equals on the tag. A tag that is not a String, even one whose
        // toString matches, fails the check and reaches the exception below.
        if (("layout/" + name + "_0").equals(tag)) {
            // The constructor receives exactly the root view whose tag was just checked, and the
            // component unchanged.
            return factory.create(component, view);
        }
        // For example, a tag of "layout/item_room_0" checked against R.layout.item_member gives
        // "The tag for item_member is invalid. Received: layout/item_room_0".
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }

    /** Only layouts with a merge root bind several root views; this app has none. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Because this returns null for every id, the merged mapper moves on to its other mappers
        // whenever several root views are passed.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both branches of this conditional are Integer, so a missing tag stays null instead of
        // being unboxed. For example, "layout/item_room_1" is not a stored key, so it gives null
        // here and 0 below.
        Integer layoutId = tag == null ? null : TAG_LAYOUTS.get(tag);
        // Android resource ids are never 0, so callers can take 0 to mean that no layout was
        // found.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id that no BR field holds.
        return BR_NAMES.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list and a new adapters mapper, and neither is kept. The capacity
        // of 1 matches the single dependency.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
