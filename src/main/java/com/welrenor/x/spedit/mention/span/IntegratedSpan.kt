package com.welrenor.x.spedit.mention.span

/**
 * 作为一个整体的 span（删除时整体删除）
 */
interface IntegratedSpan
