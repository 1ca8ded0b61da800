package com.galririo.gqds.Event;

/**
 * Posted on EventBus when the main pager leaves the 琴曲 page; LuteSongFragment pauses its audio
 * on it.
 */
public class closeTimerEvent {
}
