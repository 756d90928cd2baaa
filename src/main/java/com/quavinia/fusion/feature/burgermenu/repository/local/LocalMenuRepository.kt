package com.quavinia.fusion.feature.burgermenu.repository.local

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.WorkerThread
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.underline
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.util.FidUtils
import com.quavinia.fusion.feature.burgermenu.repository.BurgerMenuRepository
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.AccountConnectedModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.AccountDisconnectedModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ItemModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.LegalMentionsModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.LoyaltyModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ProfileModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ScreenModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ToolbarModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.TravelDeclarationModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.VersionModel
import com.quavinia.fusion.feature.connect.demat.DematEligibilityState
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.connect.helper.UserPhotoHelper
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.dematStateTypeEnum
import com.quavinia.fusion.feature.connect.model.isOscarActivated
import com.quavinia.fusion.feature.connect.model.isOscarCardTypeUnknown
import com.quavinia.fusion.feature.connect.model.statusCard
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService

/**
 * Builds the burger menu rows from local state and RemoteConfig.
 */
class LocalMenuRepository : BurgerMenuRepository {

    private fun getToolbarItems(): List<ToolbarModel> {
        return listOf(ToolbarModel())
    }

    private fun getProfileItems(): ArrayList<ItemModel> {
        val items = arrayListOf<ItemModel>()
        items.add(ProfileModel())
        return items
    }

    private fun getAccountItems(
        context: Context,
        connectedToConnect: Boolean,
        connectUser: ConnectUser?
    ): ArrayList<ItemModel> {
        return arrayListOf<ItemModel>().apply {
            if (connectedToConnect) {
                val firstName = connectUser?.firstName ?: ""
                val lastName = connectUser?.lastName ?: ""
                // With both names missing, the display name is a single space.
                val userName = "$firstName $lastName"
                val userPhoto = UserPhotoHelper.getUserPhotoResource(context, connectUser)
                val pictureUpdateDate = connectUser?.pictureUpdateDate
                add(AccountConnectedModel(userPhoto, pictureUpdateDate, userName))
            } else {
                add(AccountDisconnectedModel())
            }
        }
    }

    private fun getCommandHistoryItems(ctx: Context): java.util.ArrayList<ItemModel> {
        return arrayListOf<ItemModel>().apply {
            add(ScreenModel(
                100,
                ctx.getString(R.string.menu_item_command_history),
                R.drawable.ic_command_history_menu
            ))
        }
    }

    private fun getHelpItems(ctx: Context): java.util.ArrayList<ItemModel> {
        return arrayListOf<ItemModel>().apply {
            add(ScreenModel(
                110,
                ctx.getString(R.string.menu_item_g30),
                R.drawable.ic_g30_menu
            ))
            add(ScreenModel(
                120,
                ctx.getString(R.string.menu_item_delay_report),
                R.drawable.ic_delay_report_menu
            ))
            add(ScreenModel(
                140,
                ctx.getString(R.string.menu_item_help_and_contact),
                R.drawable.ic_help_and_contact_menu
            ))
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun getFooterItems(ctx: Context): java.util.ArrayList<ItemModel> {
        return arrayListOf<ItemModel>().apply {
            add(LegalMentionsModel())

            val number = "10.226.0"
            val text = ctx.getString(R.string.menu_item_version_number, number)
            add(VersionModel(text))
        }
    }

    private fun getCardItems(
        ctx: Context,
        connectedToConnect: Boolean,
        user: ConnectUser?
    ): ArrayList<ItemModel> {
        return arrayListOf<ItemModel>().apply {
            // The old-account check wins: a user who also has a Connect session gets only this
            // row, without the loyalty details.
            if (FidService.getInstance().connectedToOldAccount()) {
                val text = ctx.getString(R.string.menu_connect_state_on)
                val rightTextProperty =
                    ScreenModel.TextProperties(text, R.color.ds_green_apple)
                add(
                    ScreenModel(
                        45,
                        ctx.getString(R.string.menu_item_loyalty_card),
                        rightTextProperties = rightTextProperty
                    )
                )
            } else if (connectedToConnect) {
                // True only when the eligibility state is exactly DISABLE_PAGE.
                val isDemagEnabled = DematEligibilityState.getDematEligibilityState(
                    user.dematStateTypeEnum(),
                    user?.dematCardList
                ) == DematEligibilityState.DISABLE_PAGE
                DematEligibilityState.dematEligibilityViewVisibility(
                    user.dematStateTypeEnum(),
                    user?.dematCardList
                )

                // Oscar-activated users see the Oscar card name, all others the fid card name.
                val fidCardName = when {
                    user.isOscarActivated() -> FidUtils.getOscarCardName(ctx, user?.connectUserFidData)
                    else -> FidUtils.getFidCardName(ctx, user?.connectUserFidData)
                }

                add(LoyaltyModel(
                    hasFid = user?.connectUserFidData != null,
                    fidCardName = fidCardName,
                    dematCards = user?.dematCardList,
                    dematState = isDemagEnabled,
                    isOscarActivated = user.isOscarActivated(),
                    isOscarCardTypeUnknown = user.isOscarCardTypeUnknown(),
                    statusCode = user?.connectUserFidData?.statusCodeEnum(),
                    oscarStatus = user.statusCard(),
                    fidCardDrawable = FidUtils.getOscarCardDrawable(user?.connectUserFidData)
                ))
            }

            // The TGVmax row is added in every case; only its text, colour and icon vary.
            val tgvMaxConnected = TGVmaxBusinessService().isTGVmaxConnected()
            val text: CharSequence = if (tgvMaxConnected) {
                ctx.getString(R.string.menu_connect_state_on)
            } else {
                // Only the "off" label is underlined.
                ctx.getString(R.string.menu_connect_state_off).underline()
            }
            val textColor = when (tgvMaxConnected) {
                true -> R.color.ds_green_apple
                false -> R.color.ds_dark_grey
            }
            val rightTextProperty = ScreenModel.TextProperties(text, textColor)

            // Stays false when the remote value is missing or fails. parseBoolean yields true only
            // for "true", in any letter case.
            var hasTgvMaxJeune = false
            RemoteConfig.getSafely(
                RemoteKey.TGV_JEUNE,
                {
                    hasTgvMaxJeune = java.lang.Boolean.parseBoolean(it)
                },
                {
                    hasTgvMaxJeune = false
                }
            )

            // The TGV Jeune icon and its content description come from the same flag, so they
            // always match.
            val leftDrawableId = when (hasTgvMaxJeune) {
                true -> R.drawable.ic_max_jeune_menu
                false -> R.drawable.ic_tgv_max_menu
            }

            val drawableContentDescription = when (hasTgvMaxJeune) {
                true -> R.string.max_jeune_title
                false -> R.string.tgv_max_title
            }

            add(
                ScreenModel(
                    60,
                    leftDrawableId = leftDrawableId,
                    leftDrawableContentDescription = drawableContentDescription,
                    rightTextProperties = rightTextProperty)
            )
        }
    }

    private fun getTravelDeclarationItems(): ArrayList<ItemModel> {
        return arrayListOf<ItemModel>().apply {
            // The row is present only while the remote flag is on; otherwise the section is empty.
            if(RemoteConfig.getBoolean(RemoteKey.TRAVEL_DECLARATION_ENABLED)) {
                add(TravelDeclarationModel())
            }
        }
    }

    @WorkerThread
    override suspend fun loadItems(ctx: Context, connectUser: ConnectUser?): List<ItemModel> {
        // Read once and shared by the account and card sections, so both see the same connection
        // state.
        val connectedToConnect = OAuthHelper.isConnectedToConnect(ctx)

        // We need to flatten to avoid inserting a List of items inside a List of items.
        // So it will prevent stacking list, and the list of items will directly be inside the returned list.
        return listOf(
            getToolbarItems(),
            getAccountItems(ctx, connectedToConnect, connectUser),
            getTravelDeclarationItems(),
            getCardItems(ctx, connectedToConnect, connectUser),
            getProfileItems(),
            getCommandHistoryItems(ctx),
            getHelpItems(ctx),
            getFooterItems(ctx)
        ).flatten()
    }
}
