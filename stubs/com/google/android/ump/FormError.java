// Stand-in for Google UMP: the error type of the consent listeners (never produced by the stand-in).
package com.google.android.ump;

public class FormError {
}
