/*
 * Java side of the native ClientCore library, which is loaded when the class is first initialised.
 * The native methods start and stop a session, query region status and detail, join or leave
 * queues for a list of regions, and report the outcome of a game-server connection. Description
 * carries the settings passed to Start.
 */
package com.tellanor.clientcore;

public class GlsConnect {
	static {
		System.loadLibrary("ClientCore");
	}

	public native int Start(final Description desc, final GlsNotify notify, int gsClientVersion);

	public native void Stop();

	public native int RequestAllRegionStatus();

	public native int RequestRegionDetail(int regionId);

	public native int JoinQueue(int regionId[], int gameid, int savedid, GsConnect.Description.GameMode mode, GsConnect.Description.GamePayment payment
			, int arena, int route);

	public native int LeaveQueue(int regionId[]);

	public native int TellResult(int gsmid, int accountid, ConnectGSResult result, int beenz);
	
	public enum ConnectGSResult
	{
		CGR_SUCCESS(0),
		CGR_ABORT(1),
		CGR_FAILURE(2);
		
		/**
		 * The integer code for each outcome is 0 for success, 1 for abort and 2 for failure; here
		 * it equals the constant's ordinal.
		 */
		public final int value;
		
		private ConnectGSResult(int value) 
		{
			this.value = value;
		}
	}

	/**
	 * Description
	 */
	public static final class Description {
		public String GlsAddress = null;
		public short GlsPort = -1;
		public int AccountID = -1;
		public String NickName = null;
		public String DeviceUUID = null;
		public String LoginToken = null;

		public int ClientVersion = -1;

		@Override
		public String toString() {
			return "Description [GlsAddress=" + GlsAddress + ", GlsPort="
					+ GlsPort + ", AccountID=" + AccountID + ", NickName="
					+ NickName + ", DeviceUUID=" + DeviceUUID + ", LoginToken="
					+ LoginToken + ", ClientVersion=" + ClientVersion + "]";
		}
	}
}
