/*
 * Declares the callback through which notifications arrive, with a type from MSG_DATA_TYPE and an
 * untyped payload, plus the data holders for those payloads. Because the payload is an Object, a
 * receiver must check the type and cast to the matching class itself. Each nested class holds
 * public fields and has a toString for logging. Int fields default to -1 and object fields to null
 * until filled.
 */
package com.tellanor.clientcore;

import java.io.Serializable;
import java.util.Arrays;

public interface GlsNotify {
    /**
     * These constants carry no value field, so only their name and ordinal identify them, and
     * reordering them changes the ordinals.
     */
    public enum MSG_DATA_TYPE {
        IO_DISCONNECT,
        RESPONSE_ALLREGIONSTATUS,
        RESPONSE_REGIONDETAIL,
        JOIN_QUEUE_RESULT,
        LEAVE_QUEUE_RESULT,
        NOTIFY_CONNECT_GS,
        NOTIFY_INFORMATION,
        NOTIFY_KICKED,
        NOTIFY_USER_QUEUE_CHANGED,
    }

	/**
	 * Member types declared in an interface are implicitly public and static, so this class is
	 * reachable from any package despite its bare modifiers.
	 */
	final static class GlsUserQueueInfo
	{
		/**
		 * Arrays here may be null; Arrays.toString then prints "null" instead of throwing.
		 */
		public QueueInfo[] s_QueueInfos;
        public static final class QueueInfo
		{	
			public int s_RegionID = -1;
            public String s_RegionName;
            public int s_Position = -1;
            public int s_QueueCurrentNum = -1;
            public int s_QueueVIPNum = -1;
            public String s_QueueStatus;
			@Override
			public String toString() {
				return "QueueInfo [s_RegionID=" + s_RegionID
						+ ", s_RegionName=" + s_RegionName + ", s_Position="
						+ s_Position + ", s_QueueCurrentNum="
						+ s_QueueCurrentNum + ", s_QueueVIPNum="
						+ s_QueueVIPNum + ", s_QueueStatus=" + s_QueueStatus
						+ "]";
			}
        }

        public QueueGameInfo s_LastQueueGameInfo;
        public static final class QueueGameInfo
		{
			/**
			 * An array, so one queued game can list several region IDs, the same int-array form
			 * that GlsConnect.JoinQueue takes.
			 */
			public int[] s_Regions;
            public int s_GameID = -1;
            public String s_GameName;
            /**
             * Mode and payment use the GsConnect.Description enums, so queue data shares one set
             * of values with game-server settings.
             */
            public GsConnect.Description.GameMode s_GameMode;
            public GsConnect.Description.GamePayment s_Payment;
            public int s_SaveID = -1;
            public int s_SerialID = -1;
			@Override
			public String toString() {
				return "QueueGameInfo [s_Regions=" + Arrays.toString(s_Regions)
						+ ", s_GameID=" + s_GameID + ", s_GameName="
						+ s_GameName + ", s_GameMode=" + s_GameMode
						+ ", s_Payment=" + s_Payment + ", s_SaveID="
						+ s_SaveID + ", s_SerialID=" + s_SerialID + "]";
			}

        }

		@Override
		public String toString() {
			return "GlsUserQueueInfo [s_QueueInfos="
					+ Arrays.toString(s_QueueInfos) + ", s_LastQueueGameInfo="
					+ s_LastQueueGameInfo + "]";
		}
    }

	final static class GlsAllRegionStatus
	{
		public GlsRegionStatus[] s_RegionStatus;

		@Override
        public String toString() {
            return "GlsAllRegionStatus [s_RegionStatus="
                    + Arrays.toString(s_RegionStatus) + "]";
        }
    }

    final static class GlsRegionStatus
	{
		public int s_RegionID = -1;
        public String s_RegionName;
        public int s_Load = -1;
        public int s_QueueMaxSize = -1;
        public int s_QueueCurrentNum = -1;
        public int s_QueueVIPNum = -1;
        public int s_CPULoad = -1;
        public int s_GPULoad = -1;
		@Override
		public String toString() {
			return "GlsRegionStatus [s_RegionID=" + s_RegionID
					+ ", s_RegionName=" + s_RegionName + ", s_Load=" + s_Load
					+ ", s_QueueMaxSize=" + s_QueueMaxSize
					+ ", s_QueueCurrentNum=" + s_QueueCurrentNum
					+ ", s_QueueVIPNum=" + s_QueueVIPNum + ", s_CPULoad="
					+ s_CPULoad + ", s_GPULoad=" + s_GPULoad + "]";
		}
    }

    final static class GlsOneRegionDetail
	{
        public int s_Code = -1;
        public String s_Desc;
        /**
         * Nests a GlsRegionStatus, so the detail's toString also prints the full status line.
         */
        public GlsRegionStatus s_RegionStatus;
        public QueuedUser[] s_TopUsers;
        public String[] s_TopGames;
		@Override
		public String toString() {
			return "GlsOneRegionDetail [s_Code=" + s_Code + ", s_Desc="
					+ s_Desc + ", s_RegionStatus=" + s_RegionStatus
					+ ", s_TopUsers=" + Arrays.toString(s_TopUsers)
					+ ", s_TopGames=" + Arrays.toString(s_TopGames) + "]";
		}

		/**
		 * Top User
		 */
		public static final class QueuedUser
		{

			public int s_Position = -1;
            public int s_AccountID = -1;
            public String s_NickName;
            public String s_Avatar;
            public int s_Level = -1;
            public int s_VIPLevel = -1;
            public int s_QueuedGameID = -1;
            public String s_QueuedGameName;
            public String s_QueuedGamePic;
            public boolean s_Allocated;
			@Override
			public String toString() {
				return "QueuedUser [s_Position=" + s_Position
						+ ", s_AccountID=" + s_AccountID + ", s_NickName="
						+ s_NickName + ", s_Avatar=" + s_Avatar + ", s_Level="
						+ s_Level + ", s_VIPLevel=" + s_VIPLevel
						+ ", s_QueuedGameID=" + s_QueuedGameID
						+ ", s_QueuedGameName=" + s_QueuedGameName
						+ ", s_QueuedGamePic=" + s_QueuedGamePic
						+ ", s_Allocated=" + s_Allocated + "]";
			}
        }
    }

    /**
     * The fixed serialVersionUID keeps a serialized instance readable after compatible field
     * changes. Every field is a primitive, a String or an enum, and Java can serialize all of
     * these.
     */
    final static class GlsConnectGSInfo implements Serializable
	{
		private static final long serialVersionUID = 4643960376675153803L;
		public int s_RegionID = -1;
        public int s_GSMID = -1;
        public String s_GSMToken;
        public int s_GSID = -1;
        public String s_GSIP;
        public int s_GSTCPPort = -1;
        public int s_GSUDPPort = -1;
        public boolean s_IsLeftOver;
        public int s_VIPWaitTimeout = -1;
        public int s_NonVIPWaitTimeout = -1;
        public int s_GameID = -1;
        public GsConnect.Description.GameMode s_GameMode;
        public GsConnect.Description.GamePayment s_Payment;
        public int s_SaveID = -1;
        public int s_SerialID = -1;
        
		@Override
		public String toString() {
			return "GlsConnectGSInfo [s_RegionID=" + s_RegionID
					+ ", s_GSMID=" + s_GSMID + ", s_GSMToken=" + s_GSMToken
					+ ", s_GSID=" + s_GSID + ", s_GSIP=" + s_GSIP
					+ ", s_GSTCPPort=" + s_GSTCPPort + ", s_GSUDPPort="
					+ s_GSUDPPort + ", s_IsLeftOver=" + s_IsLeftOver
					+ ", s_VIPWaitTimeout=" + s_VIPWaitTimeout
					+ ", s_NonVIPWaitTimeout=" + s_NonVIPWaitTimeout
					+ ", s_GameID=" + s_GameID + ", s_GameMode=" + s_GameMode
					+ ", s_Payment=" + s_Payment + ", s_SaveID=" + s_SaveID
					+ ", s_SerialID=" + s_SerialID + "]";
		}
    }

    final static class GlsQueueKicked
	{
        public int s_Code = -1;
        public String s_Reason;
		@Override
		public String toString() {
			return "GlsQueueKicked [s_Code=" + s_Code + ", s_Reason="
					+ s_Reason + "]";
		}
    }

    final static class Gls_Notify
	{
        public int s_Type = -1;
        public String s_Notify;
		@Override
		public String toString() {
			return "Gls_Notify [s_Type=" + s_Type + ", s_Notify=" + s_Notify
					+ "]";
		}
    }

    /**
     * 收到通知信息
     */
    void OnPostMessage(MSG_DATA_TYPE type, Object ptr);
}
