/*
 * Declares a native stream session with a simpler lifecycle than GsConnect. Start takes a
 * Description holding only a url plus an I_RtmpNotify callback, Stop takes no arguments, and
 * ResetDevice has the same video and audio overloads.
 */
package com.tellanor.clientcore;

import android.view.Surface;

public final class RtmpConnect 
{
	public static final class Description
	{	
		
		String url = null;
		
		public Description()
		{
		}
	}

	public RtmpConnect() {
	}
	
	public native boolean Start(Description desc, I_RtmpNotify notify);

	public native boolean Stop();

	public native void ResetDevice(Surface sur, Common.VideoDecodeType vdec, int w, int h, String pglproc);
	public native void ResetDevice(Common.AudioDecodeType ADec);	
}
