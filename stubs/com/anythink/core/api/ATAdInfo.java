package com.anythink.core.api;

/**
 * Stand-in for the AnyThink (TopOn) SDK's ATAdInfo, the details of a shown ad handed to callbacks.
 * The network that fills them is not rebuilt, so it carries none.
 */
public class ATAdInfo {
}
