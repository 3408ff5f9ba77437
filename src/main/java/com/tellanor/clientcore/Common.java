/*
 * Names the decoder choices that both ResetDevice overloads accept.
 */
package com.tellanor.clientcore;

public final class Common
{

	enum VideoDecodeType
	{
		FFMpeg,
		Hardware,
		MediaCodec
	}
	
	enum AudioDecodeType
	{
		Faad2,
		FFMpeg
	}

}
