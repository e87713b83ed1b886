/*
 * Three role events, passed as the kind to ZenvoNoPaySDK.setRoleData.
 */
package com.zenvono.pay.inter;

/**
 * 角色信息类型
 */
public enum RoleType {
    CREATE_ROLE, ENTER_GAME, ROLE_LEVELUP
}
