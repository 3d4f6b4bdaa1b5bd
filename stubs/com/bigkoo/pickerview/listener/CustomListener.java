// Stand-in for Android-PickerView's CustomListener: the type of setLayoutRes's listener, which the app
// passes as null.
package com.bigkoo.pickerview.listener;

public interface CustomListener {
}
