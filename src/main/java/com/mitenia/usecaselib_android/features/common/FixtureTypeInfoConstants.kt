/*
 * Defines the table that maps a two-letter device code to a fixture type and a power supply.
 * Entries are grouped by supply: codes starting with L or A are low voltage, S or B are solar, and
 * H or C are line voltage. The same fixture type recurs across groups, e.g. spot_light under LS,
 * SS and HS, so the code, not the type, tells which supply a device uses. Some types appear in one
 * group only, such as rock_light and underwater_light (low voltage) or barn_light,
 * wall_pack_light, smart_plug and smart_transformer (line voltage).
 */
package com.mitenia.usecaselib_android.features.common

import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag

/**
 * Holds 61 entries: 27 low voltage (22 L codes and 5 A codes), 20 solar (18 S and 2 B) and 14 line
 * voltage (10 H and 4 C). Every code is distinct, so a search by code finds at most one tag, and a
 * code not in the list finds none, which callers must handle. Because this is a plain List, a
 * lookup scans entries in order, so a duplicate code added later would be shadowed in any
 * first-match search. Keep new codes inside their power-supply group.
 */
val fixtureTypeInfoList: List<DeviceTag> = listOf(
    DeviceTag("LS", FixtureType.spot_light, FixturePowerSupply.low_voltage),
    DeviceTag("LP", FixtureType.path_light, FixturePowerSupply.low_voltage),
    DeviceTag("LA", FixtureType.area_light, FixturePowerSupply.low_voltage),
    DeviceTag("LR", FixtureType.rock_light, FixturePowerSupply.low_voltage),
    DeviceTag("LF", FixtureType.flood_light, FixturePowerSupply.low_voltage),
    DeviceTag("LW", FixtureType.wall_wash_light, FixturePowerSupply.low_voltage),
    DeviceTag("LD", FixtureType.deck_light, FixturePowerSupply.low_voltage),
    DeviceTag("LU", FixtureType.puck_light, FixturePowerSupply.low_voltage),
    DeviceTag("LT", FixtureType.step_light, FixturePowerSupply.low_voltage),
    DeviceTag("LH", FixtureType.hardscape_light, FixturePowerSupply.low_voltage),
    DeviceTag("LE", FixtureType.well_light, FixturePowerSupply.low_voltage),
    DeviceTag("LI", FixtureType.in_ground_light, FixturePowerSupply.low_voltage),
    DeviceTag("LO", FixtureType.down_light, FixturePowerSupply.low_voltage),
    DeviceTag("LN", FixtureType.hanging_light, FixturePowerSupply.low_voltage),
    DeviceTag("LM", FixtureType.trim_light, FixturePowerSupply.low_voltage),
    DeviceTag("LZ", FixtureType.rope_light, FixturePowerSupply.low_voltage),
    DeviceTag("LL", FixtureType.neon_light, FixturePowerSupply.low_voltage),
    DeviceTag("LB", FixtureType.bistro_string_light, FixturePowerSupply.low_voltage),
    DeviceTag("LG", FixtureType.bollard_light, FixturePowerSupply.low_voltage),
    DeviceTag("LC", FixtureType.wall_scone_light, FixturePowerSupply.low_voltage),
    DeviceTag("LX", FixtureType.patio_light, FixturePowerSupply.low_voltage),
    DeviceTag("LY", FixtureType.underwater_light, FixturePowerSupply.low_voltage),
    DeviceTag("AR", FixtureType.bluetooth_repeater, FixturePowerSupply.low_voltage),
    DeviceTag("AM", FixtureType.motion_sensor, FixturePowerSupply.low_voltage),
    DeviceTag("AP", FixtureType.photocell_sensor, FixturePowerSupply.low_voltage),
    DeviceTag("AL", FixtureType.loudspeaker, FixturePowerSupply.low_voltage),
    DeviceTag("AC", FixtureType.camera, FixturePowerSupply.low_voltage),

// SS, SP, SF, SW, SD, SU, ST, SH, SE, SO, SN, SM, SR, SL, SB, SG, SC, SX, BM, BC
    DeviceTag("SS", FixtureType.spot_light, FixturePowerSupply.solar_power),
    DeviceTag("SP", FixtureType.path_light, FixturePowerSupply.solar_power),
    DeviceTag("SF", FixtureType.flood_light, FixturePowerSupply.solar_power),
    DeviceTag("SW", FixtureType.wall_wash_light, FixturePowerSupply.solar_power),
    DeviceTag("SD", FixtureType.deck_light, FixturePowerSupply.solar_power),
    DeviceTag("SU", FixtureType.puck_light, FixturePowerSupply.solar_power),
    DeviceTag("ST", FixtureType.step_light, FixturePowerSupply.solar_power),
    DeviceTag("SH", FixtureType.hardscape_light, FixturePowerSupply.solar_power),
    DeviceTag("SE", FixtureType.well_light, FixturePowerSupply.solar_power),
    DeviceTag("SO", FixtureType.down_light, FixturePowerSupply.solar_power),
    DeviceTag("SN", FixtureType.hanging_light, FixturePowerSupply.solar_power),
    DeviceTag("SM", FixtureType.trim_light, FixturePowerSupply.solar_power),
    DeviceTag("SR", FixtureType.rope_light, FixturePowerSupply.solar_power),
    DeviceTag("SL", FixtureType.neon_light, FixturePowerSupply.solar_power),
    DeviceTag("SB", FixtureType.bistro_string_light, FixturePowerSupply.solar_power),
    DeviceTag("SG", FixtureType.bollard_light, FixturePowerSupply.solar_power),
    DeviceTag("SC", FixtureType.wall_scone_light, FixturePowerSupply.solar_power),
    DeviceTag("SX", FixtureType.patio_light, FixturePowerSupply.solar_power),
    DeviceTag("BM", FixtureType.motion_sensor, FixturePowerSupply.solar_power),
    DeviceTag("BC", FixtureType.camera, FixturePowerSupply.solar_power),


// HS, HP, HA, HF, HW, HB, HG, HC, HR, HL, CM, CP, CS, CT
    DeviceTag("HS", FixtureType.spot_light, FixturePowerSupply.line_voltage),
    DeviceTag("HP", FixtureType.path_light, FixturePowerSupply.line_voltage),
    DeviceTag("HA", FixtureType.area_light, FixturePowerSupply.line_voltage),
    DeviceTag("HF", FixtureType.flood_light, FixturePowerSupply.line_voltage),
    DeviceTag("HW", FixtureType.wall_wash_light, FixturePowerSupply.line_voltage),
    DeviceTag("HB", FixtureType.bistro_string_light, FixturePowerSupply.line_voltage),
    DeviceTag("HG", FixtureType.bollard_light, FixturePowerSupply.line_voltage),
    DeviceTag("HC", FixtureType.wall_scone_light, FixturePowerSupply.line_voltage),
    DeviceTag("HR", FixtureType.barn_light, FixturePowerSupply.line_voltage),
    DeviceTag("HL", FixtureType.wall_pack_light, FixturePowerSupply.line_voltage),
    DeviceTag("CM", FixtureType.motion_sensor, FixturePowerSupply.line_voltage),
    DeviceTag("CP", FixtureType.photocell_sensor, FixturePowerSupply.line_voltage),
    DeviceTag("CS", FixtureType.smart_plug, FixturePowerSupply.line_voltage),
    DeviceTag("CT", FixtureType.smart_transformer, FixturePowerSupply.line_voltage),

)
