/*
 * Outcome of a task, logged under hd_result.
 */
package com.hudun.sensors.bean;

/** 任务结果 */
public enum HdTaskResult {
    Success, Fail
}
