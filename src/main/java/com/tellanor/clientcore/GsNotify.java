/*
 * Defines the callback contract for game-session events. OnPostMessage delivers a MSG_DATA_TYPE
 * and a payload Object, and the nested final classes model payloads such as the player list,
 * traffic statistics, input shock speeds, arena countdown, coin-insert result, start-up step and
 * kick reason. Several nested enums pair each constant with an explicit int value, and that value
 * need not equal the ordinal. Mapping a number to a constant therefore has to compare value
 * fields.
 */
package com.tellanor.clientcore;

import java.util.Arrays;

public interface GsNotify {
	public enum MSG_DATA_TYPE {
		user_bekicked,
		io_connecting,
		io_connected,
		
		present_picturestart,
		present_online_step,
		present_insertcoin_result,
		present_player_list_update,
		present_statistic_update,
		present_arena_countdown,
		
		input_shock,
		open_url,
		send_string_dialog,
		send_string_title,
		send_string_overlay,
		send_string_system,
	}

	/**
	 * 收到通知信息
	 *
	 * @param type
	 *            通知类型
	 * @param p
	 *            通知数据
	 */
	void OnPostMessage(MSG_DATA_TYPE type, Object p);

	public final static class PlayerInfo {

		public static enum PlayerStatus {
			/**
			 * Here value equals the ordinal; for example, OFFLINE is both ordinal 2 and value 2.
			 */
			EMPTY(0), ONLINE(1), OFFLINE(2), ABNORMAL_DISCONNECT(3);

			public final int value;

			private PlayerStatus(int value) {
				this.value = value;
			}
		};

		/**
		 * Null until filled; toString then prints "null" for the list.
		 */
		public OnePlayerInfo[] s_PlayerInfos = null;

		public static final class OnePlayerInfo {
			public int s_PlayerIndex = 0;
			/**
			 * A new entry reads as index 0, EMPTY status and an empty nickname.
			 */
			public PlayerStatus s_PlayerStatus = PlayerStatus.EMPTY;
			public String s_NickName = "";

			@Override
			public String toString() {
				return "OnePlayerInfo [s_PlayerIndex=" + s_PlayerIndex
						+ ", s_PlayerStatus=" + s_PlayerStatus
						+ ", s_NickName=" + s_NickName + "]";
			}

		}

		@Override
		public String toString() {
			return "PlayerInfo [s_PlayerInfos="
					+ Arrays.toString(s_PlayerInfos) + "]";
		}

	}

	public final static class GsStatistic {

		/**
		 * "Total client send bytes"
		 */
		public long total_send_bytes = 0;
		/**
		 * "Total client read bytes"
		 */
		public long total_read_bytes = 0;
		/**
		 * "Send bandwidth"
		 */
		public int send_bandwidth = 0;
		/**
		 * "Read bandwidth"
		 */
		public int read_bandwidth = 0;
		/**
		 * "Latency average"
		 */
		public int gs_client_latency = 0;
		/**
		 * "Latency internal"
		 */
		public int gs_internal_latency = 0;
		/**
		 * "Buffer rate"
		 */
		public int gs_buffer_rate = 0;
		/**
		 * "Video latency"
		 */
		public int video_receive_latency = 0;

		@Override
		public String toString() {
			return "GsStatistic [total_send_bytes=" + total_send_bytes
					+ ", total_read_bytes=" + total_read_bytes
					+ ", send_bandwidth=" + send_bandwidth
					+ ", read_bandwidth=" + read_bandwidth
					+ ", gs_client_latency=" + gs_client_latency
					+ ", gs_internal_latency=" + gs_internal_latency
					+ ", gs_buffer_rate=" + gs_buffer_rate
					+ ", video_receive_latency=" + video_receive_latency + "]";
		}

	}

	public final static class InputShock {
		public int s_PlayerIndex = 0;
		public int s_LeftSpeed = 0;
		public int s_RightSpeed = 0;

		@Override
		public String toString() {
			return "InputShock [s_PlayerIndex=" + s_PlayerIndex
					+ ", s_LeftSpeed=" + s_LeftSpeed + ", s_RightSpeed="
					+ s_RightSpeed + "]";
		}

	}

	public final static class ArenaCountDown {

		public boolean s_Start = false;
		public int s_CountDown = 0;
		public int s_TimeStart = 0;
		public int s_TimeSealed = 0;

		@Override
		public String toString() {
			return "ArenaCountDown [s_Start=" + s_Start + ", s_CountDown="
					+ s_CountDown + ", s_TimeStart=" + s_TimeStart
					+ ", s_TimeSealed=" + s_TimeSealed + "]";
		}

	}

	public final static class InsertCoinResult {

		public static enum Code {

			// code left to business.
			BUSINESS_ERROR_INVALID_QUEST(-100), BUSINESS_ERROR_DEVICE_NOT_FOUND(
					-101), BUSINESS_ERROR_NOT_BIND_ACCOUNT(-102), BUSINESS_ERROR_INVALID_TOKEN(
					-103), BUSINESS_ERROR_DEVICE_ACCOUNT_NO_MATCH(-104), BUSINESS_ERROR_NOT_ARCADE_GAME_MODE(
					-105), BUSINESS_ERROR_GAME_RECORD_NOT_FOUND(-106), BUSINESS_ERROR_BIND_ACCOUNT_NOT_FOUND(
					-107), BUSINESS_ERROR_NOT_ENOUGH_COIN_LEFT(-108), BUSINESS_ERROR_CANNOT_UPDATE_COIN_NUM(
					-109), BUSINESS_ERROR_CANNOT_LOG_COIN_CONSUME(-110),

			NO_ERR(0), FAILED(1), WAIT(2),
			NOT_ENOUGH_COIN(3),
			NO_COIN_LEFT(4),
			CANNOT_ACCESS_BILL_SERVER(6), PREV_INSERT_COIN_NOT_FINISH(7);

			public final int value;

			private Code(int value) {
				this.value = value;
			}

		};

		/**
		 * Defaults to NO_ERR, so an instance that was never filled reads as success with zero
		 * coins.
		 */
		public Code s_Code = Code.NO_ERR;
		public int s_WaitTime = 0; // Wait time if client needs wait
		public int s_GiftCoin = 0;
		public int s_BuyCoin = 0;
		public int s_CoinTotalUsed = 0;
		public int s_CoinUsed = 0;

		@Override
		public String toString() {
			return "InsertCoinResult [s_Code=" + s_Code + ", s_WaitTime="
					+ s_WaitTime + ", s_GiftCoin="
					+ s_GiftCoin + ", s_BuyCoin="
					+ s_BuyCoin + ", s_CoinTotalUsed=" + s_CoinTotalUsed
					+ ", s_CoinUsed=" + s_CoinUsed + "]";
		}

	}

	public final static class OnlineStep {
		public static enum Code {
			/**
			 * Values start at 1, so each ordinal is its value minus 1. For example, CHECK_PARAMS
			 * is ordinal 0 and value 1, and GAME_STARTED_HAS_VIDEO is ordinal 7 and value 8.
			 */
			CHECK_PARAMS(1),
			VERIFY_OP_TOKEN(2),
			VERIFY_ONLINE_ON_GSM(3),
			FETCH_GAME_INFO(4),
			HANDLE_PERSONAL_STORAGE(5),
			INIT_IO(6), STARTING_GAME(7), GAME_STARTED_HAS_VIDEO(8);

			public final int value;

			private Code(int value) {
				this.value = value;
			}

		};

		public Code s_Code = Code.CHECK_PARAMS;

		@Override
		public String toString() {
			return "OnlineStep [s_Code=" + s_Code + "]";
		}

	}

	public final static class KickedReason {

		public static enum Code {
			/**
			 * Values run from 0 to 10 in declaration order, so value and ordinal agree here;
			 * IO_DISCONNECTED is both 10.
			 */
			UNKNOWN(0), REQUIRED(1), // user choose exit
			GAME_PROC_CLOSE(2), // 游戏进程关闭
			CHARGE_TIMEUP(3), // 计时到
			LONG_TIME_NO_INPUT(4), // 长时间无输入
			CHARGE_COIN_FAILED(5), // 退币时扣币失败
			CHARGE_COIN_NOT_ENOUGH(6), // 退币时币不足
			NO_VIDEO_DEVICE_LEFT(7), // 无可用视频设备
			TRIAL_OVER(8), // 试玩结束
			ARENA_LOSE_BATTLE(9), // 排位输掉
			IO_DISCONNECTED(10),
			;

			public final int value;

			private Code(int value) {
				this.value = value;
			}

		};

		/**
		 * Starts as UNKNOWN, value 0, until a reason is set.
		 */
		public Code s_Code = Code.UNKNOWN;

		@Override
		public String toString() {
			return "KickedReason [s_Code=" + s_Code + "]";
		}

	}

}
