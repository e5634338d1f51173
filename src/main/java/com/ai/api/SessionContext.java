package com.ai.api;

/**
 * The host's context, handed in to every plug-in call.
 */
public class SessionContext {
}
