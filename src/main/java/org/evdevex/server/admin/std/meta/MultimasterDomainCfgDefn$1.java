package org.evdevex.server.admin.std.meta;

/**
 * Has no fields or methods, so it carries no behaviour.
 */
class MultimasterDomainCfgDefn$1 {}
