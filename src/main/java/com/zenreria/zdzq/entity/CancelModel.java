package com.zenreria.zdzq.entity;

/**
 * The backend's reply to api/addIp; nothing reads it.
 */
public class CancelModel {
}
