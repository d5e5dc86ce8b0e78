/*
 * Router for authentication screens that inherits all navigation from FTBaseRouter.
 */
package com.dratabex.noma

class FTAuthenticationRouter : FTBaseRouter() {

}
