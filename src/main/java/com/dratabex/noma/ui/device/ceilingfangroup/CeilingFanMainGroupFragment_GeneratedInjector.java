/*
 * Declares the component method that injects dependencies into CeilingFanMainGroupFragment.
 */
package com.dratabex.noma.ui.device.ceilingfangroup;

public interface CeilingFanMainGroupFragment_GeneratedInjector {
  void injectCeilingFanMainGroupFragment(CeilingFanMainGroupFragment ceilingFanMainGroupFragment);
}
