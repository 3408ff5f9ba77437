/*
 * Declares a native game-stream session. Start takes a filled Description and an I_GsNotify
 * callback, and Stop ends the session. ResetDevice picks video or audio decoding, and the Send
 * methods pass keyboard, mouse, gamepad and text input. Every method except the constructor is
 * native, so a call throws UnsatisfiedLinkError unless a matching native implementation has been
 * loaded. Description and XINPUT_GAMEPAD are plain data holders whose package-private fields are
 * filled before they are passed in.
 */
package com.tellanor.clientcore;

import android.view.Surface;

public final class GsConnect 
{
	/**
	 * Gamepad state for SendGamePadEvent; a new instance is all zeros. sButtons is an int, while
	 * the triggers and sticks are shorts limited to -32768..32767.
	 */
	public static final class XINPUT_GAMEPAD
	{
		int sButtons = 0;		
		short sLeftTrigger = 0;
		short sRightTrigger = 0;
		short sThumbLX = 0;
		short sThumbLY = 0;
		short sThumbRX = 0;		
		short sThumbRY = 0;
	}

	/**
	 * Session settings passed to Start. The fields have no access modifier, so only Java code in
	 * this package can set them. Defaults include TCP port 9000, 30 fps and the Main encoder
	 * profile, and every String field starts as null.
	 */
	public static final class Description
	{	
		String	GsServerAddr = null;
		short GsServerTcpPort = 9000;
		short GsServerUdpPort = 0;
		short VideoWidth = 0;
		short VideoHeight = 0;
		int VideoBitrate = 8000;
		short VideoFps = 30;
		EncoderProfile VideoH264Profile = EncoderProfile.Main;
	
		int GsmID = 0;
		String GsmToken = null;

		int GameID = 0;
		int SaveID = 0;
		int SerialID = 0;
		int GamepackID = 0;

		GameMode Game_Mode = GameMode.Single_Player_No_Save;
		GamePayment Payment = GamePayment.Trial;

		int ArenaBattleID = 0;
		int AccountID = 0;
		String DeviceUUID = null;
		String LoginToken = null;
		String NickName = null;
		String OpToken = null;

		int ClientVersion = 20140904; //gsclient version
		
		public Description()
		{
		}
		
		enum GameMode
		{
			Single_Player_Single_Save,
			Single_Player_No_Save,
			Multi_Player_Single_Save,
			Multi_Player_No_Save
		}
	
		enum GamePayment
			{
				Trial,
				Arcade_Coin,
				Run_Charge,
				Time_Charge,
				SubScription,
				Digit_Copy,
				Arena			
			}

		enum EncoderProfile
		{
			BaseLine,
			Main,
			High 
		}

		
	}

	public GsConnect()
	{
		
	}

	//Start the session, with the given number of reconnect attempts.
	public native boolean Start(Description _des, I_GsNotify _notify, int reconnectTimes);

	//Stop the session, optionally notifying the server.
	public native boolean Stop(boolean notify_server, int times_interval);
	
	/**
	 * The video overload takes the output Surface, a decoder choice from Common, and a width and
	 * height; the overload below takes only an audio decoder choice.
	 */
	public native void ResetDevice(Surface sur, Common.VideoDecodeType vdec, int w, int h, String pglproc);
	public native void ResetDevice(Common.AudioDecodeType ADec);
	public native void DebugIOOnly(boolean bOnly);
	public native void SwitchAVC(boolean btoNotify, boolean bStopSend, boolean bStopSaveFrame);
	public native void ResetVideoBitrate(int videoBitrate);

	//send user input...
	public native void SendKeyEvent(int key, GsInput.dev_kb.action_v1 status);
	
	public native void SendMouseClick(int x, int y, GsInput.dev_mouse.code_v1 key, GsInput.dev_mouse.action_v1 action);
	
	public native void SendMouseMove(int x, int y);
	
	public native void SendGamePadEvent(byte index, XINPUT_GAMEPAD gamekey);

	public native void SendStringInput(String sz);

	public native void InsertCoin(int playernumber, int times);

  public native void SetHeartbeatInterval(int ms);
  
  public native void SetUDPPacketTimeout(int ms);
}
