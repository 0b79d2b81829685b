package com.belneza.vo.fantasy

/**
 * Interface that represents the player points
 */
interface IPlayerPoints
