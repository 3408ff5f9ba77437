/*
 * Declares one native static check taking a GPU name and returning boolean.
 */
package com.tellanor.clientcore;

public final class CoreUtil 
{
	public static native boolean HardwareDecodeAdapter(final String GpuName);

}
