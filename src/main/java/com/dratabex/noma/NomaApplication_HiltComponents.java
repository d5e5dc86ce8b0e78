/*
 * Declares the dependency-injection component tree that Dagger and Hilt build the app's object
 * graph from, with one nested type per lifetime: application, activity-retained, ViewModel,
 * activity, fragment, view, view-inside-fragment and service. A parent reaches each child through
 * a small module that names the child as a subcomponent and binds the child's Builder to Hilt's
 * builder type. Hilt's component managers fetch that builder through entry-point interfaces the
 * parent implements. Each component also implements the injector interfaces of the Android classes
 * that live as long as it does. ViewModels need a key module at activity-retained level and a
 * binds module at ViewModel level.
 */
package com.dratabex.noma;

import com.dratabex.core.di.AppToAppLinkModule;
import com.dratabex.core.di.FirebaseModule;
import com.dratabex.core.di.NetworkingModule;
import com.dratabex.core.di.SDKInteractorModule;
import com.dratabex.core.di.SessionManagerModule;
import com.dratabex.core.di.WeatherModule;
import com.dratabex.noma.fcm.NomaFcmService_GeneratedInjector;
import com.dratabex.noma.ui.account.AccountFragment_GeneratedInjector;
import com.dratabex.noma.ui.account.AccountSharedViewModel_HiltModules;
import com.dratabex.noma.ui.account.AccountViewModel_HiltModules;
import com.dratabex.noma.ui.account.ChangePasswordFragment_GeneratedInjector;
import com.dratabex.noma.ui.account.ChangePasswordViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.devicesfound.DevicesFoundViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.namedevice.NameDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.namedevice.NameDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.pairing.PairingFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.pairing.PairingViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.scannearbydevices.ScanNearbyDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.scannearbydevices.ScanNearbyDevicesViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.wifisetup.LocationServiceFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.wifisetup.WifiPasswordDialogFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.wifisetup.WifiPasswordViewModel_HiltModules;
import com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupFragment_GeneratedInjector;
import com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel_HiltModules;
import com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo_HiltModules;
import com.dratabex.noma.ui.base.CommonDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo_HiltModules;
import com.dratabex.noma.ui.base.CommonGroupViewModel_HiltModules;
import com.dratabex.noma.ui.base.CommonViewModel_HiltModules;
import com.dratabex.noma.ui.commonmenu.MainViewPagerFragment_GeneratedInjector;
import com.dratabex.noma.ui.commonmenu.MainViewPagerSharedViewModel_HiltModules;
import com.dratabex.noma.ui.connectivity.NoInternetActivity_GeneratedInjector;
import com.dratabex.noma.ui.connectivity.WebViewActivity_GeneratedInjector;
import com.dratabex.noma.ui.device.DeviceListFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.DeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.acgroup.ACGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.acgroup.ACGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.achisense.DeviceACHisenseFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel_HiltModules;
import com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierViewModel_HiltModules;
import com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel_HiltModules;
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel_HiltModules;
import com.dratabex.noma.ui.device.ceilingfan.DeviceCFSettingsFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanLightFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel_HiltModules;
import com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.colorbulb.ColorPickerFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel_HiltModules;
import com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel_HiltModules;
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.deletedevice.DeleteDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.deletedevice.DeleteDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.dimmergroup.DimmerGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.dualplug.DualPlugDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel_HiltModules;
import com.dratabex.noma.ui.device.gdo.GarageDoorSettingsAutoCloseFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.gdo.GarageDoorSettingsFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupViewModel_HiltModules;
import com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.group.CreateGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.group.CreateGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.growlights.DeviceGrowLightFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.growlights.DeviceGrowLightViewModel_HiltModules;
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel_HiltModules;
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.info.DeviceInfoViewModel_HiltModules;
import com.dratabex.noma.ui.device.info.DeviceInformationFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel_HiltModules;
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.notification.NotificationListFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.notification.NotificationSharedViewModel_HiltModules;
import com.dratabex.noma.ui.device.notification.rbn.RBNNotificationListFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.notification.rbn.RBNNotificationSharedViewModel_HiltModules;
import com.dratabex.noma.ui.device.powergroup.PowerGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.renamedevice.RenameDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.DehumInstructionFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.DehumInstructionViewPagerFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.EmptyWaterTankViewPagerFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.GroupDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.InstallationGuideFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.InstallationGuideViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.PairingInstructionViewPagerFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.SettingsACDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.SettingsDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewPagerFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.dehumidifier.SettingsDeHumidifierDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.DeviceInstructionFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerViewModel_HiltModules;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.InstructionViewPagerWithButtonFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.SettingsHumidifierDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.settingsdevice.humidifier.SettingsHumidifierDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.temperaturebulb.TempBulbDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.temperaturebulb.TemperatureBulbDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontroller.NameWaterControllerDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontroller.NameWaterControllerDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerDeviceConfirmationFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerDeviceConfirmationViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerDialogViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerHubSettingsViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerRailDelayFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerRainDelayViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerSafetyShutoffFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontroller.WaterControllerSafetyShutoffViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupDialogViewModel_HiltModules;
import com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupSafetyShutoffFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupSafetyShutoffViewModel_HiltModules;
import com.dratabex.noma.ui.device.waterleaksensor.LastTestedFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.waterleaksensor.SettingsWaterLeakSensorDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupViewModel_HiltModules;
import com.dratabex.noma.ui.device.windowdoor.DoNotDisturbFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.windowdoor.DoorSensorDoNotDisturbViewModel_HiltModules;
import com.dratabex.noma.ui.device.windowdoor.SettingsDoorSensorDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.windowdoor.SettingsDoorSensorViewModel_HiltModules;
import com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel_HiltModules;
import com.dratabex.noma.ui.device.windowdoorgroup.WindowDoorSensorGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.eula.EULAFragment_GeneratedInjector;
import com.dratabex.noma.ui.eula.TermsOfServiceFragment_GeneratedInjector;
import com.dratabex.noma.ui.eula.UserAgreementFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.ExperiencesColorPickerFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.HomeExperiencesFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.ACActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.CeilingFanActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.CeilingFanLightActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.ColorLedActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.DeHumidifierActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.DimmerLedActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.DualPowerBarActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.actions.GDOActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.HumidifierActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.OnOffActionFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.QuadPowerBarActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.TemperatureBulbActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.WaterControllerActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.WdsActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.actions.WlsActionsFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.confirmation.ConfirmExperienceFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.create.CreateExperienceFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.devices.ExperiencesPagerDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.managent.ExperiencesManagementFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.managent.ExperiencesManagementViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.name.NameExperienceFragment_GeneratedInjector;
import com.dratabex.noma.ui.experiences.name.NameExperienceViewModel_HiltModules;
import com.dratabex.noma.ui.experiences.trigger.ExperienceTriggerFragment_GeneratedInjector;
import com.dratabex.noma.ui.group.addeditgroup.EditGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.group.addeditgroup.EditGroupViewModel_HiltModules;
import com.dratabex.noma.ui.group.deletegroup.DeleteGroupFragment_GeneratedInjector;
import com.dratabex.noma.ui.group.deletegroup.DeleteGroupViewModel_HiltModules;
import com.dratabex.noma.ui.group.settings.GroupSettingsFragment_GeneratedInjector;
import com.dratabex.noma.ui.group.settings.GroupSettingsSharedViewModel_HiltModules;
import com.dratabex.noma.ui.group.settings.GroupSettingsViewModel_HiltModules;
import com.dratabex.noma.ui.group.settings.adddevices.AddGroupDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.home.HomeFragment_GeneratedInjector;
import com.dratabex.noma.ui.home.HomeViewModel_HiltModules;
import com.dratabex.noma.ui.home.MainActivity_GeneratedInjector;
import com.dratabex.noma.ui.home.MainViewModel_HiltModules;
import com.dratabex.noma.ui.home.WeatherAlarmReceiver_GeneratedInjector;
import com.dratabex.noma.ui.home.device.CreateNewGroupDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.home.device.CreateNewGroupDevicesViewModel_HiltModules;
import com.dratabex.noma.ui.home.device.HomeDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel_HiltModules;
import com.dratabex.noma.ui.home.device.HomePagerDevicesFragment_GeneratedInjector;
import com.dratabex.noma.ui.home.verification.CredentialVerificationFragment_GeneratedInjector;
import com.dratabex.noma.ui.home.verification.VerificationViewModel_HiltModules;
import com.dratabex.noma.ui.home.welcome.ModalViewModel_HiltModules;
import com.dratabex.noma.ui.home.welcome.WelcomeFragment_GeneratedInjector;
import com.dratabex.noma.ui.home.welcome.WelcomeViewModel_HiltModules;
import com.dratabex.noma.ui.household.CreateOrJoinHouseholdFragment_GeneratedInjector;
import com.dratabex.noma.ui.household.CreateOrJoinHouseholdViewModel_HiltModules;
import com.dratabex.noma.ui.household.GetAddedToHouseholdFragment_GeneratedInjector;
import com.dratabex.noma.ui.household.SetupHouseholdFragment_GeneratedInjector;
import com.dratabex.noma.ui.household.SetupHouseholdViewModel_HiltModules;
import com.dratabex.noma.ui.login.LoginDialogsSharedViewModel_HiltModules;
import com.dratabex.noma.ui.login.LoginFragment_GeneratedInjector;
import com.dratabex.noma.ui.login.LoginViewModel_HiltModules;
import com.dratabex.noma.ui.member.MemberListFragment_GeneratedInjector;
import com.dratabex.noma.ui.member.MemberViewModel_HiltModules;
import com.dratabex.noma.ui.member.detail.AddFirstDeviceFragment_GeneratedInjector;
import com.dratabex.noma.ui.member.detail.DeleteMemberFragment_GeneratedInjector;
import com.dratabex.noma.ui.member.detail.DeleteMemberViewModel_HiltModules;
import com.dratabex.noma.ui.member.detail.EnsureMemberAccountFragment_GeneratedInjector;
import com.dratabex.noma.ui.member.detail.MemberDetailFragment_GeneratedInjector;
import com.dratabex.noma.ui.member.detail.MemberDetailViewModel_HiltModules;
import com.dratabex.noma.ui.resendconfirmation.ResendConfirmationDialogFragment_GeneratedInjector;
import com.dratabex.noma.ui.resendconfirmation.ResendConfirmationViewModel_HiltModules;
import com.dratabex.noma.ui.resetpassword.ResetPasswordDialogFragment_GeneratedInjector;
import com.dratabex.noma.ui.resetpassword.ResetPasswordFragment_GeneratedInjector;
import com.dratabex.noma.ui.resetpassword.ResetPasswordViewModel_HiltModules;
import com.dratabex.noma.ui.room.RoomDetailFragment_GeneratedInjector;
import com.dratabex.noma.ui.room.RoomDetailViewModel_HiltModules;
import com.dratabex.noma.ui.room.RoomListFragment_GeneratedInjector;
import com.dratabex.noma.ui.room.RoomListViewModel_HiltModules;
import com.dratabex.noma.ui.room.addeditroom.AddEditRoomFragment_GeneratedInjector;
import com.dratabex.noma.ui.room.addeditroom.AddEditRoomViewModel_HiltModules;
import com.dratabex.noma.ui.room.deleteroom.DeleteRoomFragment_GeneratedInjector;
import com.dratabex.noma.ui.room.deleteroom.DeleteRoomViewModel_HiltModules;
import com.dratabex.noma.ui.room.swaproom.SwapRoomFragment_GeneratedInjector;
import com.dratabex.noma.ui.room.swaproom.SwapRoomViewModel_HiltModules;
import com.dratabex.noma.ui.signup.SignUpFragment_GeneratedInjector;
import com.dratabex.noma.ui.signup.SignUpViewModel_HiltModules;
import com.dratabex.noma.ui.signupconfirmation.SignUpConfirmationFragment_GeneratedInjector;
import com.dratabex.noma.ui.signupconfirmation.SignUpConfirmationViewModel_HiltModules;
import com.dratabex.noma.ui.tipsandsupport.TipsAndSupportFragment_GeneratedInjector;
import com.dratabex.noma.ui.tipsandsupport.TipsAndSupportViewModel_HiltModules;
import com.dratabex.noma.ui.verifyemail.VerifyEmailFragment_GeneratedInjector;
import com.dratabex.noma.ui.verifyemail.VerifyEmailViewModel_HiltModules;
import com.dratabex.noma.ui.voiceassistant.VoiceAssistantFragment_GeneratedInjector;
import com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel_HiltModules;
import com.dratabex.noma.ui.voiceassistant.alexa.LinkAlexaFragment_GeneratedInjector;
import com.dratabex.noma.ui.voiceassistant.googlehome.InstructionsViewPagerFragment_GeneratedInjector;
import com.dratabex.noma.ui.voiceassistant.googlehome.LinkGoogleHomeFragment_GeneratedInjector;
import com.dratabex.noma.util.CustomGroupWaterControllerConfigDialog_GeneratedInjector;
import com.dratabex.noma.util.CustomWaterControllerConfigDialog_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component and module types; it holds no state and has no
 * behaviour of its own. The tree is rooted at SingletonC. Its chain of builder modules goes
 * SingletonC to ActivityRetainedC and ServiceC. It goes from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC.
 * Changing which module a component lists, or which builder module names which subcomponent, moves
 * bindings to a different lifetime. It can also make them unreachable from code that expects them.
 */
public final class NomaApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since only its nested types
   * are used. They are referenced statically by the injection framework and by injector code, and
   * never through an instance of the outer class.
   */
  private NomaApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AppToAppLinkModule.class,
          ApplicationContextModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkingModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SDKInteractorModule.class,
          SessionManagerModule.class,
          WeatherModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NomaApplication_GeneratedInjector,
      WeatherAlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Registers ActivityRetainedC as a child of SingletonC, because SingletonC lists this module.
   * Without it the activity-retained level, and everything beneath it, would not exist in the
   * graph.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that only knows Hilt's ActivityRetainedComponentBuilder type receive this app's
     * concrete ActivityRetainedC.Builder. SingletonC exposes that builder through the
     * activity-retained builder entry point it implements, and Hilt's activity-retained manager
     * then builds one ActivityRetainedC per retained activity lifetime.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Registers ServiceC as a child of SingletonC. It is the only path by which a service in this
   * graph can get its own ServiceScoped component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps Hilt's ServiceComponentBuilder type to ServiceC.Builder. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, so the service component manager
     * can ask the root for this builder and create a ServiceC for a service instance.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service-lifetime component. It implements NomaFcmService_GeneratedInjector, so that is the one
   * service whose fields this component injects. Bindings marked ServiceScoped are shared only
   * within one ServiceC, and the component can still use every SingletonC binding as its parent.
   * It lists no modules of its own, so it adds no bindings beyond the service instance and what it
   * inherits from the root.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements NomaFcmService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    /**
     * Builder through which ServiceC is created. It adds nothing to ServiceComponentBuilder, so
     * the caller supplies exactly what that Hilt type requires before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Registers ViewModelC as a child of ActivityRetainedC, because ActivityRetainedC lists this
   * module. ViewModels therefore live below the activity-retained level. They can use
   * activity-retained bindings but not activity or fragment bindings, which sit on a sibling
   * branch.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's ViewModelComponentBuilder to ViewModelC.Builder. The Hilt ViewModel factory asks
     * for the generic builder type, so this binding is how it reaches this graph's ViewModel
     * component each time it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule in this list contributes one ViewModel to the map that HiltViewModelFactory
   * reads through ViewModelFactoriesEntryPoint. A new ViewModel created through the Hilt factory
   * needs its BindsModule here and its KeyModule in ActivityRetainedC. The two lists name the same
   * ViewModels in the same order, which makes a missing entry easy to spot.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory's own bindings at this
   * level.
   */
  @Subcomponent(
      modules = {
          ACGroupViewModel_HiltModules.BindsModule.class,
          AccountSharedViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AddDevicesSharedViewModel_HiltModules.BindsModule.class,
          AddEditRoomViewModel_HiltModules.BindsModule.class,
          AirFilterMaintenanceViewModel_HiltModules.BindsModule.class,
          AirPurifierGroupViewModel_HiltModules.BindsModule.class,
          AppToAppLinkViewModel_HiltModules.BindsModule.class,
          CeilingFanLightGroupViewModel_HiltModules.BindsModule.class,
          CeilingFanMainGroupViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ColorLedDeviceViewModel_HiltModules.BindsModule.class,
          ColorPickerViewModel_HiltModules.BindsModule.class,
          CommonDeviceViewModelForSecurityRepo_HiltModules.BindsModule.class,
          CommonDeviceViewModel_HiltModules.BindsModule.class,
          CommonGroupDeviceViewModelForSecurityRepo_HiltModules.BindsModule.class,
          CommonGroupViewModel_HiltModules.BindsModule.class,
          CommonViewModel_HiltModules.BindsModule.class,
          CreateExperienceViewModel_HiltModules.BindsModule.class,
          CreateGroupViewModel_HiltModules.BindsModule.class,
          CreateNewGroupDevicesViewModel_HiltModules.BindsModule.class,
          CreateOrJoinHouseholdViewModel_HiltModules.BindsModule.class,
          DeHumidifierGroupViewModel_HiltModules.BindsModule.class,
          DeleteDeviceViewModel_HiltModules.BindsModule.class,
          DeleteGroupViewModel_HiltModules.BindsModule.class,
          DeleteMemberViewModel_HiltModules.BindsModule.class,
          DeleteRoomViewModel_HiltModules.BindsModule.class,
          DeviceACHisenseViewModel_HiltModules.BindsModule.class,
          DeviceAirPurifierViewModel_HiltModules.BindsModule.class,
          DeviceCeilingFanViewModel_HiltModules.BindsModule.class,
          DeviceConfirmationViewModel_HiltModules.BindsModule.class,
          DeviceDeHumidifierViewModel_HiltModules.BindsModule.class,
          DeviceDetailSharedViewModel_HiltModules.BindsModule.class,
          DeviceGarageDoorOpenerViewModel_HiltModules.BindsModule.class,
          DeviceGrowLightViewModel_HiltModules.BindsModule.class,
          DeviceHumidifierViewModel_HiltModules.BindsModule.class,
          DeviceInfoViewModel_HiltModules.BindsModule.class,
          DeviceViewModel_HiltModules.BindsModule.class,
          DevicesFoundViewModel_HiltModules.BindsModule.class,
          DimmerGroupViewModel_HiltModules.BindsModule.class,
          DimmerSwitchDeviceViewModel_HiltModules.BindsModule.class,
          DoorSensorDoNotDisturbViewModel_HiltModules.BindsModule.class,
          DualPlugDeviceViewModel_HiltModules.BindsModule.class,
          EditGroupViewModel_HiltModules.BindsModule.class,
          EmptyWaterTankViewModel_HiltModules.BindsModule.class,
          ExperienceActionsViewModel_HiltModules.BindsModule.class,
          ExperienceEnhanceDialogViewModel_HiltModules.BindsModule.class,
          ExperienceSharedViewModel_HiltModules.BindsModule.class,
          ExperiencesColorPickerViewModel_HiltModules.BindsModule.class,
          ExperiencesDevicesViewModel_HiltModules.BindsModule.class,
          ExperiencesManagementViewModel_HiltModules.BindsModule.class,
          FilterExperiencesDevicesViewModel_HiltModules.BindsModule.class,
          GarageDoorOpenerGroupViewModel_HiltModules.BindsModule.class,
          GarageDoorOpenerLightGroupViewModel_HiltModules.BindsModule.class,
          GroupColorPickerViewModel_HiltModules.BindsModule.class,
          GroupDetailSharedViewModel_HiltModules.BindsModule.class,
          GroupDevicesViewModel_HiltModules.BindsModule.class,
          GroupSettingsSharedViewModel_HiltModules.BindsModule.class,
          GroupSettingsViewModel_HiltModules.BindsModule.class,
          GrowLightGroupViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeDevicesViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HumidifierGroupViewModel_HiltModules.BindsModule.class,
          InstallationGuideViewModel_HiltModules.BindsModule.class,
          InstructionViewPagerViewModel_HiltModules.BindsModule.class,
          LightsGroupViewModel_HiltModules.BindsModule.class,
          LoginDialogsSharedViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MainViewPagerSharedViewModel_HiltModules.BindsModule.class,
          MemberDetailViewModel_HiltModules.BindsModule.class,
          MemberViewModel_HiltModules.BindsModule.class,
          ModalViewModel_HiltModules.BindsModule.class,
          NameDeviceViewModel_HiltModules.BindsModule.class,
          NameExperienceViewModel_HiltModules.BindsModule.class,
          NameWaterControllerDeviceViewModel_HiltModules.BindsModule.class,
          NotificationSharedViewModel_HiltModules.BindsModule.class,
          PairingViewModel_HiltModules.BindsModule.class,
          PowerGroupViewModel_HiltModules.BindsModule.class,
          PowerStripDeviceViewModel_HiltModules.BindsModule.class,
          RBNNotificationSharedViewModel_HiltModules.BindsModule.class,
          RenameDeviceViewModel_HiltModules.BindsModule.class,
          RenameDualPlugDeviceViewModel_HiltModules.BindsModule.class,
          RenamePowerStripDeviceViewModel_HiltModules.BindsModule.class,
          ResendConfirmationViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RoomDetailViewModel_HiltModules.BindsModule.class,
          RoomListViewModel_HiltModules.BindsModule.class,
          ScanForWaterControllerDevicesViewModel_HiltModules.BindsModule.class,
          ScanNearbyDevicesViewModel_HiltModules.BindsModule.class,
          SecurityPINSetupViewModel_HiltModules.BindsModule.class,
          SelectDeviceRoomViewModel_HiltModules.BindsModule.class,
          SettingsACDeviceViewModel_HiltModules.BindsModule.class,
          SettingsDeHumidifierDeviceViewModel_HiltModules.BindsModule.class,
          SettingsDeviceViewModel_HiltModules.BindsModule.class,
          SettingsDoorSensorViewModel_HiltModules.BindsModule.class,
          SettingsHumidifierDeviceViewModel_HiltModules.BindsModule.class,
          SettingsWaterLeakSensorDeviceViewModel_HiltModules.BindsModule.class,
          SetupHouseholdViewModel_HiltModules.BindsModule.class,
          SignUpConfirmationViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SinglePlugDeviceViewModel_HiltModules.BindsModule.class,
          SwapRoomViewModel_HiltModules.BindsModule.class,
          TempBulbDeviceViewModel_HiltModules.BindsModule.class,
          TipsAndSupportViewModel_HiltModules.BindsModule.class,
          TroubleshootingViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class,
          VerifyEmailViewModel_HiltModules.BindsModule.class,
          WCGroupViewModel_HiltModules.BindsModule.class,
          WaterControllerDeviceConfirmationViewModel_HiltModules.BindsModule.class,
          WaterControllerDialogViewModel_HiltModules.BindsModule.class,
          WaterControllerGroupDialogViewModel_HiltModules.BindsModule.class,
          WaterControllerGroupSafetyShutoffViewModel_HiltModules.BindsModule.class,
          WaterControllerHubDeviceViewModel_HiltModules.BindsModule.class,
          WaterControllerHubSettingsViewModel_HiltModules.BindsModule.class,
          WaterControllerRainDelayViewModel_HiltModules.BindsModule.class,
          WaterControllerSafetyShutoffViewModel_HiltModules.BindsModule.class,
          WaterLeakSensorDeviceViewModel_HiltModules.BindsModule.class,
          WaterLeakSensorGroupViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WifiPasswordViewModel_HiltModules.BindsModule.class,
          WifiSetupViewModel_HiltModules.BindsModule.class,
          WindowDoorSensorDeviceViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, with no methods beyond ViewModelComponentBuilder. The factory passes
    // in whatever that Hilt type asks for, so each ViewModel creation gets a fresh ViewModelC with
    // its own ViewModelScoped instances.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-retained component, which survives configuration changes of the activity it belongs
   * to. It holds the KeyModule of each ViewModel, which adds that ViewModel's key to the set the
   * Hilt factory uses to decide whether it should create a requested class. It also holds the
   * builder modules for ActivityC and ViewModelC, which makes both its children.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule provides the retained-lifecycle
   * binding exposed through the entry point below.
   */
  @Subcomponent(
      modules = {
          ACGroupViewModel_HiltModules.KeyModule.class,
          AccountSharedViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AddDevicesSharedViewModel_HiltModules.KeyModule.class,
          AddEditRoomViewModel_HiltModules.KeyModule.class,
          AirFilterMaintenanceViewModel_HiltModules.KeyModule.class,
          AirPurifierGroupViewModel_HiltModules.KeyModule.class,
          AppToAppLinkViewModel_HiltModules.KeyModule.class,
          CeilingFanLightGroupViewModel_HiltModules.KeyModule.class,
          CeilingFanMainGroupViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ColorLedDeviceViewModel_HiltModules.KeyModule.class,
          ColorPickerViewModel_HiltModules.KeyModule.class,
          CommonDeviceViewModelForSecurityRepo_HiltModules.KeyModule.class,
          CommonDeviceViewModel_HiltModules.KeyModule.class,
          CommonGroupDeviceViewModelForSecurityRepo_HiltModules.KeyModule.class,
          CommonGroupViewModel_HiltModules.KeyModule.class,
          CommonViewModel_HiltModules.KeyModule.class,
          CreateExperienceViewModel_HiltModules.KeyModule.class,
          CreateGroupViewModel_HiltModules.KeyModule.class,
          CreateNewGroupDevicesViewModel_HiltModules.KeyModule.class,
          CreateOrJoinHouseholdViewModel_HiltModules.KeyModule.class,
          DeHumidifierGroupViewModel_HiltModules.KeyModule.class,
          DeleteDeviceViewModel_HiltModules.KeyModule.class,
          DeleteGroupViewModel_HiltModules.KeyModule.class,
          DeleteMemberViewModel_HiltModules.KeyModule.class,
          DeleteRoomViewModel_HiltModules.KeyModule.class,
          DeviceACHisenseViewModel_HiltModules.KeyModule.class,
          DeviceAirPurifierViewModel_HiltModules.KeyModule.class,
          DeviceCeilingFanViewModel_HiltModules.KeyModule.class,
          DeviceConfirmationViewModel_HiltModules.KeyModule.class,
          DeviceDeHumidifierViewModel_HiltModules.KeyModule.class,
          DeviceDetailSharedViewModel_HiltModules.KeyModule.class,
          DeviceGarageDoorOpenerViewModel_HiltModules.KeyModule.class,
          DeviceGrowLightViewModel_HiltModules.KeyModule.class,
          DeviceHumidifierViewModel_HiltModules.KeyModule.class,
          DeviceInfoViewModel_HiltModules.KeyModule.class,
          DeviceViewModel_HiltModules.KeyModule.class,
          DevicesFoundViewModel_HiltModules.KeyModule.class,
          DimmerGroupViewModel_HiltModules.KeyModule.class,
          DimmerSwitchDeviceViewModel_HiltModules.KeyModule.class,
          DoorSensorDoNotDisturbViewModel_HiltModules.KeyModule.class,
          DualPlugDeviceViewModel_HiltModules.KeyModule.class,
          EditGroupViewModel_HiltModules.KeyModule.class,
          EmptyWaterTankViewModel_HiltModules.KeyModule.class,
          ExperienceActionsViewModel_HiltModules.KeyModule.class,
          ExperienceEnhanceDialogViewModel_HiltModules.KeyModule.class,
          ExperienceSharedViewModel_HiltModules.KeyModule.class,
          ExperiencesColorPickerViewModel_HiltModules.KeyModule.class,
          ExperiencesDevicesViewModel_HiltModules.KeyModule.class,
          ExperiencesManagementViewModel_HiltModules.KeyModule.class,
          FilterExperiencesDevicesViewModel_HiltModules.KeyModule.class,
          GarageDoorOpenerGroupViewModel_HiltModules.KeyModule.class,
          GarageDoorOpenerLightGroupViewModel_HiltModules.KeyModule.class,
          GroupColorPickerViewModel_HiltModules.KeyModule.class,
          GroupDetailSharedViewModel_HiltModules.KeyModule.class,
          GroupDevicesViewModel_HiltModules.KeyModule.class,
          GroupSettingsSharedViewModel_HiltModules.KeyModule.class,
          GroupSettingsViewModel_HiltModules.KeyModule.class,
          GrowLightGroupViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeDevicesViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HumidifierGroupViewModel_HiltModules.KeyModule.class,
          InstallationGuideViewModel_HiltModules.KeyModule.class,
          InstructionViewPagerViewModel_HiltModules.KeyModule.class,
          LightsGroupViewModel_HiltModules.KeyModule.class,
          LoginDialogsSharedViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MainViewPagerSharedViewModel_HiltModules.KeyModule.class,
          MemberDetailViewModel_HiltModules.KeyModule.class,
          MemberViewModel_HiltModules.KeyModule.class,
          ModalViewModel_HiltModules.KeyModule.class,
          NameDeviceViewModel_HiltModules.KeyModule.class,
          NameExperienceViewModel_HiltModules.KeyModule.class,
          NameWaterControllerDeviceViewModel_HiltModules.KeyModule.class,
          NotificationSharedViewModel_HiltModules.KeyModule.class,
          PairingViewModel_HiltModules.KeyModule.class,
          PowerGroupViewModel_HiltModules.KeyModule.class,
          PowerStripDeviceViewModel_HiltModules.KeyModule.class,
          RBNNotificationSharedViewModel_HiltModules.KeyModule.class,
          RenameDeviceViewModel_HiltModules.KeyModule.class,
          RenameDualPlugDeviceViewModel_HiltModules.KeyModule.class,
          RenamePowerStripDeviceViewModel_HiltModules.KeyModule.class,
          ResendConfirmationViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RoomDetailViewModel_HiltModules.KeyModule.class,
          RoomListViewModel_HiltModules.KeyModule.class,
          ScanForWaterControllerDevicesViewModel_HiltModules.KeyModule.class,
          ScanNearbyDevicesViewModel_HiltModules.KeyModule.class,
          SecurityPINSetupViewModel_HiltModules.KeyModule.class,
          SelectDeviceRoomViewModel_HiltModules.KeyModule.class,
          SettingsACDeviceViewModel_HiltModules.KeyModule.class,
          SettingsDeHumidifierDeviceViewModel_HiltModules.KeyModule.class,
          SettingsDeviceViewModel_HiltModules.KeyModule.class,
          SettingsDoorSensorViewModel_HiltModules.KeyModule.class,
          SettingsHumidifierDeviceViewModel_HiltModules.KeyModule.class,
          SettingsWaterLeakSensorDeviceViewModel_HiltModules.KeyModule.class,
          SetupHouseholdViewModel_HiltModules.KeyModule.class,
          SignUpConfirmationViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SinglePlugDeviceViewModel_HiltModules.KeyModule.class,
          SwapRoomViewModel_HiltModules.KeyModule.class,
          TempBulbDeviceViewModel_HiltModules.KeyModule.class,
          TipsAndSupportViewModel_HiltModules.KeyModule.class,
          TroubleshootingViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class,
          VerifyEmailViewModel_HiltModules.KeyModule.class,
          WCGroupViewModel_HiltModules.KeyModule.class,
          WaterControllerDeviceConfirmationViewModel_HiltModules.KeyModule.class,
          WaterControllerDialogViewModel_HiltModules.KeyModule.class,
          WaterControllerGroupDialogViewModel_HiltModules.KeyModule.class,
          WaterControllerGroupSafetyShutoffViewModel_HiltModules.KeyModule.class,
          WaterControllerHubDeviceViewModel_HiltModules.KeyModule.class,
          WaterControllerHubSettingsViewModel_HiltModules.KeyModule.class,
          WaterControllerRainDelayViewModel_HiltModules.KeyModule.class,
          WaterControllerSafetyShutoffViewModel_HiltModules.KeyModule.class,
          WaterLeakSensorDeviceViewModel_HiltModules.KeyModule.class,
          WaterLeakSensorGroupViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WifiPasswordViewModel_HiltModules.KeyModule.class,
          WifiSetupViewModel_HiltModules.KeyModule.class,
          WindowDoorSensorDeviceViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder Hilt's activity-retained manager obtains from SingletonC's entry point. One
    // ActivityRetainedC is built per retained scope, so ActivityRetainedScoped bindings are shared
    // by the activity and its ViewModels across recreation.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Registers ActivityC as a child of ActivityRetainedC, so activity components inherit
   * activity-retained and singleton bindings but not ViewModel-level ones.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps Hilt's ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, and the activity component
     * manager uses that entry point to get this builder when an activity needs injecting.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Activity-lifetime component; a new one is built for each activity instance.
   * HiltWrapper_ActivityModule binds the activity itself into the graph.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule supports the default ViewModel factory
   * for activities. The two builder modules make FragmentC and ViewC its children.
   * NoInternetActivity, WebViewActivity and MainActivity are the activities injected here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements NoInternetActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder the activity component manager fetches through ActivityRetainedC. ActivityScoped
    // bindings are shared within one ActivityC, so two different activities, or the same one after
    // recreation, get separate instances.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Registers FragmentC as a child of ActivityC. Fragments can therefore use bindings of their
   * hosting activity's component and of everything above it.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps Hilt's FragmentComponentBuilder to FragmentC.Builder. ActivityC implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, so a fragment's component
     * manager asks its host activity's component for this builder. This is why a fragment must be
     * attached to an activity that has an ActivityC before it can be injected.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Registers ViewC as a child of ActivityC, for views whose component hangs directly off the
   * activity rather than off a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps Hilt's ViewComponentBuilder to ViewC.Builder. ActivityC exposes it through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, which the view component manager uses
     * when a view is built in an activity's context.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Component for views tied to an activity. It lists no modules and injects no app view classes,
   * so it offers only inherited activity-level bindings plus the view instance. ViewScoped
   * instances are shared within one ViewC.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, with nothing beyond ViewComponentBuilder; the view component manager
     * supplies the view when it creates one.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment-lifetime component; a new one is built per fragment instance. Every fragment and
   * dialog fragment that receives injection must have its injector interface in this implements
   * list. A fragment without one cannot be injected by this graph. The listed module makes
   * ViewWithFragmentC its child. DefaultViewModelFactories.FragmentEntryPoint gives fragments the
   * same ViewModel factory path that activities use.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      DeviceConfirmationFragment_GeneratedInjector,
      DevicesFoundFragment_GeneratedInjector,
      NameDeviceFragment_GeneratedInjector,
      PairingFragment_GeneratedInjector,
      ScanNearbyDevicesFragment_GeneratedInjector,
      TroubleshootingFragment_GeneratedInjector,
      LocationServiceFragment_GeneratedInjector,
      WifiPasswordDialogFragment_GeneratedInjector,
      WifiSetupFragment_GeneratedInjector,
      MainViewPagerFragment_GeneratedInjector,
      DeviceListFragment_GeneratedInjector,
      ACGroupFragment_GeneratedInjector,
      DeviceACHisenseFragment_GeneratedInjector,
      DeviceAirPurifierFragment_GeneratedInjector,
      AirPurifierGroupFragment_GeneratedInjector,
      DeviceCFSettingsFragment_GeneratedInjector,
      DeviceCeilingFanLightFragment_GeneratedInjector,
      CeilingFanMainGroupFragment_GeneratedInjector,
      CeilingFanLightGroupFragment_GeneratedInjector,
      ColorLedDeviceFragment_GeneratedInjector,
      ColorPickerFragment_GeneratedInjector,
      DeviceDeHumidifierFragment_GeneratedInjector,
      DeHumidifierGroupFragment_GeneratedInjector,
      DeleteDeviceFragment_GeneratedInjector,
      DimmerGroupFragment_GeneratedInjector,
      DimmerSwitchDeviceFragment_GeneratedInjector,
      DualPlugDeviceFragment_GeneratedInjector,
      RenameDualPlugDeviceFragment_GeneratedInjector,
      DeviceGarageDoorOpenerFragment_GeneratedInjector,
      GarageDoorSettingsAutoCloseFragment_GeneratedInjector,
      GarageDoorSettingsFragment_GeneratedInjector,
      SecurityPINSetupFragment_GeneratedInjector,
      GarageDoorOpenerGroupFragment_GeneratedInjector,
      GarageDoorOpenerLightGroupFragment_GeneratedInjector,
      CreateGroupFragment_GeneratedInjector,
      GrowLightGroupFragment_GeneratedInjector,
      DeviceGrowLightFragment_GeneratedInjector,
      DeviceHumidifierFragment_GeneratedInjector,
      HumidifierGroupFragment_GeneratedInjector,
      DeviceInformationFragment_GeneratedInjector,
      GroupColorPickerFragment_GeneratedInjector,
      LightsGroupFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      RBNNotificationListFragment_GeneratedInjector,
      PowerGroupFragment_GeneratedInjector,
      PowerStripDeviceFragment_GeneratedInjector,
      RenamePowerStripDeviceFragment_GeneratedInjector,
      RenameDeviceFragment_GeneratedInjector,
      DehumInstructionFragment_GeneratedInjector,
      DehumInstructionViewPagerFragment_GeneratedInjector,
      EmptyWaterTankViewPagerFragment_GeneratedInjector,
      GroupDevicesFragment_GeneratedInjector,
      InstallationGuideFragment_GeneratedInjector,
      PairingInstructionViewPagerFragment_GeneratedInjector,
      SelectDeviceRoomFragment_GeneratedInjector,
      SettingsACDeviceFragment_GeneratedInjector,
      SettingsDeviceFragment_GeneratedInjector,
      AirFilterMaintenanceViewPagerFragment_GeneratedInjector,
      SettingsDeHumidifierDeviceFragment_GeneratedInjector,
      DeviceInstructionFragment_GeneratedInjector,
      InstructionFragment_GeneratedInjector,
      InstructionViewPagerFragment_GeneratedInjector,
      InstructionViewPagerWithButtonFragment_GeneratedInjector,
      SettingsHumidifierDeviceFragment_GeneratedInjector,
      SinglePlugDeviceFragment_GeneratedInjector,
      TemperatureBulbDeviceFragment_GeneratedInjector,
      NameWaterControllerDeviceFragment_GeneratedInjector,
      ScanForWaterControllerDeviceFragment_GeneratedInjector,
      WaterControllerDeviceConfirmationFragment_GeneratedInjector,
      WaterControllerHubDeviceFragment_GeneratedInjector,
      WaterControllerHubSettingsFragment_GeneratedInjector,
      WaterControllerRailDelayFragment_GeneratedInjector,
      WaterControllerSafetyShutoffFragment_GeneratedInjector,
      WCGroupFragment_GeneratedInjector,
      WaterControllerGroupSafetyShutoffFragment_GeneratedInjector,
      LastTestedFragment_GeneratedInjector,
      SettingsWaterLeakSensorDeviceFragment_GeneratedInjector,
      WaterLeakSensorDeviceFragment_GeneratedInjector,
      WaterLeakSensorGroupFragment_GeneratedInjector,
      DoNotDisturbFragment_GeneratedInjector,
      SettingsDoorSensorDeviceFragment_GeneratedInjector,
      WindowDoorSensorDeviceFragment_GeneratedInjector,
      WindowDoorSensorGroupFragment_GeneratedInjector,
      EULAFragment_GeneratedInjector,
      TermsOfServiceFragment_GeneratedInjector,
      UserAgreementFragment_GeneratedInjector,
      ExperienceEnhanceDetailDialogFragment_GeneratedInjector,
      ExperiencesColorPickerFragment_GeneratedInjector,
      HomeExperiencesFragment_GeneratedInjector,
      ACActionsFragment_GeneratedInjector,
      CeilingFanActionsFragment_GeneratedInjector,
      CeilingFanLightActionsFragment_GeneratedInjector,
      ColorLedActionsFragment_GeneratedInjector,
      DeHumidifierActionsFragment_GeneratedInjector,
      DimmerLedActionsFragment_GeneratedInjector,
      DualPowerBarActionsFragment_GeneratedInjector,
      GDOActionsFragment_GeneratedInjector,
      HumidifierActionsFragment_GeneratedInjector,
      OnOffActionFragment_GeneratedInjector,
      QuadPowerBarActionsFragment_GeneratedInjector,
      TemperatureBulbActionsFragment_GeneratedInjector,
      WaterControllerActionsFragment_GeneratedInjector,
      WdsActionsFragment_GeneratedInjector,
      WlsActionsFragment_GeneratedInjector,
      ConfirmExperienceFragment_GeneratedInjector,
      CreateExperienceFragment_GeneratedInjector,
      ExperiencesDevicesFragment_GeneratedInjector,
      ExperiencesPagerDevicesFragment_GeneratedInjector,
      FilterExperiencesDevicesFragment_GeneratedInjector,
      ExperiencesManagementFragment_GeneratedInjector,
      NameExperienceFragment_GeneratedInjector,
      ExperienceTriggerFragment_GeneratedInjector,
      EditGroupFragment_GeneratedInjector,
      DeleteGroupFragment_GeneratedInjector,
      GroupSettingsFragment_GeneratedInjector,
      AddGroupDevicesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      CreateNewGroupDevicesFragment_GeneratedInjector,
      HomeDevicesFragment_GeneratedInjector,
      HomePagerDevicesFragment_GeneratedInjector,
      CredentialVerificationFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      CreateOrJoinHouseholdFragment_GeneratedInjector,
      GetAddedToHouseholdFragment_GeneratedInjector,
      SetupHouseholdFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MemberListFragment_GeneratedInjector,
      AddFirstDeviceFragment_GeneratedInjector,
      DeleteMemberFragment_GeneratedInjector,
      EnsureMemberAccountFragment_GeneratedInjector,
      MemberDetailFragment_GeneratedInjector,
      ResendConfirmationDialogFragment_GeneratedInjector,
      ResetPasswordDialogFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      RoomDetailFragment_GeneratedInjector,
      RoomListFragment_GeneratedInjector,
      AddEditRoomFragment_GeneratedInjector,
      DeleteRoomFragment_GeneratedInjector,
      SwapRoomFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SignUpConfirmationFragment_GeneratedInjector,
      TipsAndSupportFragment_GeneratedInjector,
      VerifyEmailFragment_GeneratedInjector,
      VoiceAssistantFragment_GeneratedInjector,
      LinkAlexaFragment_GeneratedInjector,
      InstructionsViewPagerFragment_GeneratedInjector,
      LinkGoogleHomeFragment_GeneratedInjector,
      CustomGroupWaterControllerConfigDialog_GeneratedInjector,
      CustomWaterControllerConfigDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder the fragment component manager gets from the host's ActivityC. FragmentScoped
    // bindings are shared within one fragment, not between fragments of the same activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Registers ViewWithFragmentC as a child of FragmentC. Views created inside a fragment get a
   * component that can also see that fragment's bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC exposes
     * it through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which the view
     * component manager uses when a view's context belongs to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for views inside a fragment. It shares the ViewScoped annotation with ViewC but has
   * FragmentC as its parent instead of ActivityC. A binding that needs fragment-level objects is
   * therefore reachable here and not from ViewC. It lists no modules and injects no app view
   * classes.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, with nothing beyond ViewWithFragmentComponentBuilder. Each
     * build() gives a separate component, so ViewScoped instances are not shared between two
     * views.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
