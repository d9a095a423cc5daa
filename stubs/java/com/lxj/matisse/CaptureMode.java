// Part of the Matisse stand-in (see Matisse.java): what the camera takes.
package com.lxj.matisse;

public enum CaptureMode {
    Image
}
