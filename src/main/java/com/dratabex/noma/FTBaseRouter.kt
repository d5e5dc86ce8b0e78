/*
 * Navigates between fragments on the activity held in MainActivity.__sharedInstance, naming each
 * screen by its fully qualified class name. pushScreen turns the name into a new fragment through
 * getScreen and getClassByName, which use reflection on a public no-argument constructor. It then
 * commits a transaction on that activity's support fragment manager and can record a back stack
 * entry under the fragment's class name. The launch methods first clear the back stack with
 * popBackstackToRoot, then push without a back stack entry. Failures are logged or swallowed,
 * except where noted.
 */
package com.dratabex.noma

import android.os.Handler
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.mitenia.aylasdk.AylaLog
import com.dratabex.noma.ui.home.MainActivity
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

private const val TAG = "FTBaseRouter"
open class FTBaseRouter {

    open fun popBackstackToRoot() {

        try {
            // The !! throws NullPointerException when no activity is registered; that case is
            // caught below and only logged.
            val activity = MainActivity.__sharedInstance!!
            val fragmentManager: androidx.fragment.app.FragmentManager = activity.supportFragmentManager
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, and the
            // Immediate variant runs the pops synchronously; it throws IllegalStateException if
            // the activity state has already been saved.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            fragmentManager.executePendingTransactions()

            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.commitAllowingStateLoss()

        } catch (e: IllegalStateException)
        {
            Log.d(TAG, "popBackstackToRoot: ignore : $e")
        }
        catch (e: NullPointerException)
        {
            Log.d(TAG, "popBackstackToRoot: ignore : $e")
        }
        catch (e: Exception) {
            Log.d(TAG, "popBackstackToRoot: e : $e")
        }

    }

    open fun popBackstack() {
        try {
            // Only IllegalStateException is caught here, so a missing shared activity lets the
            // NullPointerException from !! reach the caller.
            val activity = MainActivity.__sharedInstance!!
            val fragmentManager: androidx.fragment.app.FragmentManager = activity.supportFragmentManager
            fragmentManager.popBackStackImmediate()
            fragmentManager.executePendingTransactions()
        }
        catch (e:IllegalStateException){

        }

    }
    open fun popCurrentStack() {
        try {
            val activity = MainActivity.__sharedInstance!!
            val fragmentManager: androidx.fragment.app.FragmentManager = activity.supportFragmentManager
            // popBackStack only schedules the pop, which runs later on the main thread, unlike
            // popBackStackImmediate in popBackstack.
            fragmentManager.popBackStack()
        }
        catch (e:IllegalStateException){

        }

    }

    open fun pushScreen(fragmentName: String) {
        pushScreen(fragmentName, true, true)
    }

    open fun pushScreenDefault(fragmentName: String) {
        pushScreen(fragmentName, true, false)
    }

    open fun pushWithAnimationPopUpScreen(fragmentName:String){
        pushScreen(fragmentName, true, true,AnimationType.popUp)
    }

    open fun pushScreen(fragmentName: String, animType: AnimationType) {
        pushScreen(fragmentName, true, true,animType)
    }
    fun launchSignInScreenFromStartfragment(
        fragmentName: String,
        animation: Boolean = false
    ) {
        popBackstackToRoot()
        // The push is not recorded on the back stack, which is empty after the pop above.
        pushScreen(fragmentName, false, animation)
    }

    fun launchHomeScreen(fragmentName: String) {
        popBackstackToRoot()
        pushScreen(fragmentName, false, true)
    }

    fun launchBottomBarScreen(fragmentName: String) {
        popBackstackToRoot()
        pushScreen(fragmentName, false, false)
    }

    fun clearStackAndPushScreen(fragmentName: String) {
        popBackstackToRoot()
        // Handler() binds to the calling thread's Looper and throws if that thread has none; the
        // push runs on that thread about 200 ms after the stack is cleared.
        Handler().postDelayed({
            pushScreen(fragmentName, false, true)
        }, 200)
    }


    fun pushScreen(
        fragmentName: String,
        addToBackStack: Boolean = true,
        animation: Boolean = true,
        animType: AnimationType = AnimationType.rightToLeft
    ) {

        try {
        Log.e(TAG, "pushScreen  ${fragmentName}")

        val screen = getScreen(fragmentName)

        if (screen == null) {
            Log.e(TAG, "No Screen is found with fragmentName ${fragmentName}")
            return
        }
        if(screen.isAdded){
            Log.e(TAG, "Fragment is already added ${fragmentName}")
            return
        }

        val activity = MainActivity.__sharedInstance
        if (activity != null) {
            val supportFragmentManager = activity.supportFragmentManager
            if (!supportFragmentManager.isDestroyed) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                if (addToBackStack)
                    // The entry is named after the fragment's class, so a fragment loaded from the
                    // name a.b.HomeFragment gives a back stack entry called a.b.HomeFragment.
                    fragmentTransaction.addToBackStack(screen.javaClass.name)

                fragmentTransaction.commit()
            }
        }
        }
            catch (e:Exception){
                // Any failure, such as IllegalStateException from commit after the activity saved
                // its state, is only printed.
                e.printStackTrace()
            }

    }

    fun getScreen(fragmentName: String): Fragment? {
        val fragClass: Class<*>? = getClassByName(fragmentName)
        // A name that Class.forName cannot load yields null, which pushScreen treats as no screen
        // and returns early.
        if (fragClass == null) {
            AylaLog.e(TAG, "Using default screen for class named $fragmentName")
            return null
        }

        var newFrag: Fragment? = null
        try {
            // A public no-argument constructor is required; a class that is not a Fragment makes
            // the cast throw ClassCastException, which is not caught here but in pushScreen.
            val constructor: Constructor<*> = fragClass.getConstructor()
            newFrag = constructor.newInstance() as Fragment
        } catch (nsm: NoSuchMethodException) {
            AylaLog.e(TAG, "No default constructor found for $fragmentName")
        } catch (ia: IllegalAccessException) {
            AylaLog.e(TAG, "Illegal access to constructor for $fragmentName")
        } catch (inst: InstantiationException) {
            AylaLog.e(TAG, "InstantiationException trying to create $fragmentName")
        } catch (ite: InvocationTargetException) {
            AylaLog.e(TAG, "InvocationTargetException trying to create $fragmentName")
        }

        if (newFrag == null) {
            AylaLog.w(TAG, "Creating default SepiaScreen for $fragmentName")

        }

        return newFrag
    }


    private fun getClassByName(name: String): Class<*>? {
        var fragClass: Class<*>? = null
        try {
            // forName needs the fully qualified binary name, and it also initializes the class,
            // which runs its static initializers.
            fragClass = Class.forName(name)
        } catch (cnf: ClassNotFoundException) {
            AylaLog.e(
                TAG,
                "No class found for configuration object. Expected $name"
            )
        }
        return fragClass
    }
}
