/*
 * Defines the callback interface that RtmpConnect.Start takes; its message enum has one constant.
 */
package com.tellanor.clientcore;

public interface I_RtmpNotify {
	enum MSG_DATA_TYPE
	{
		io_read_packet_fail
	}

	void OnPostMessage(MSG_DATA_TYPE msg, Object errorno);
}
