package com.telravik.tool.web;

import unnamed.LaunchHandler;

/** The modules' launch handlers: ServiceLoader finds them through META-INF/services. */
public abstract class BaseModuleProtocolHandle extends LaunchHandler {
}
