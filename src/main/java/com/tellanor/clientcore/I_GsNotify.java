/*
 * Defines the callback interface that GsConnect.Start takes. OnPostMessage receives a
 * MSG_DATA_TYPE constant with an Object payload, and OnSendMessage receives a CALLBACK_TYPE
 * constant with an Object body. Receivers must check these objects' runtime types before casting.
 */
package com.tellanor.clientcore;

public interface I_GsNotify
{
	/**
	 * ordinal() follows declaration order, so inserting a constant shifts the ordinal of every
	 * later one.
	 */
	enum MSG_DATA_TYPE
	{
	  client_close,

	  user_online,
	  user_rejected,
	  user_rejected_unmatch_ver,
	  user_observer, 
	  user_bekicked, 
	  user_observer_bekicked,
	  user_idle_warning,
	  user_offline,
	  user_hangup_accept,
	  user_hangup_reject,

	  io_connecting,
	  io_connectfailed,
	  io_connected,
	  io_disconnected,
	  io_send_overflow,
	  io_latency_updated,
	  io_bufferrate_update,

	  decoding_slow_network_warning,
	  decoding_slow_warning,
	  decoding_slow_unknown,
	  decoding_status_update,

	  decoding_reset_bitrate,
	  decoding_reset_videotype_fail, 
	  decoding_reset_audiotype_fail,

	  present_picturestart,
	  present_online_step,
	  present_insertcoin_result,
	  present_player_list_update,
	  
	  input_shock
	
	}

	enum CALLBACK_TYPE
	{
        callback_open_url,
        callback_send_string,
        callback_send_string_title,
        callback_send_string_overlay,
        callback_send_string_system
	}

	void OnPostMessage(MSG_DATA_TYPE msg, Object errorno);
	void OnSendMessage(CALLBACK_TYPE cb, Object body);
}
