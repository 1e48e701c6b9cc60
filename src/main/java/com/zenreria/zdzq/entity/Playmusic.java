package com.zenreria.zdzq.entity;

/**
 * Event posted when the scene's music button has shown its ad.
 */
public class Playmusic {
}
