/*
 * Maps a successful card-read response into the contract list the SDK shows, and checks how each
 * contract's icon and picture types come from its catalogue resources. contract builds a
 * materialised contract whose descriptions map holds the same description object twice. That
 * description carries only a title and the given resources, next to fixed sale, status and
 * validity data. The test gives one contract a picture only and the other an icon only, and
 * expects the missing kind to come out as Unknown in each.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.ContractDescriptionDto
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.ContractDescriptionsMapDto
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.ContractSaleDataDto
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.ContractValidityInfoDto
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.MaterializedContractDto
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.MaterializedContractsDto
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.IconType
import fr.velbemex.sdkidfm.domains.contracts.model.ImageType
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 6 and 8: the contracts read from a card are shown with the icon and picture their
 * catalogue descriptions name; a description may name only one of the two.
 */
@RunWith(RobolectricTestRunner::class)
class StartReadingResponseMapperTest {

    private fun contract(title: String, vararg resources: ResourceDto): MaterializedContractDto {
        // The first field is left empty; only the resource list and the title change from one
        // contract to the next.
        val description = ContractDescriptionDto("", resources.toList(), title)
        // The remaining fields are the same for every contract this helper makes, so the resources
        // are the only difference the mapper sees.
        return MaterializedContractDto(ContractDescriptionsMapDto(description, description), 7500,
            ContractSaleDataDto("2024-05-01"), "OK", ContractValidityInfoDto("2024-05-31", "2024-05-01", "1-5"), null, 1)
    }

    @Test
    fun aDescriptionWithOnlyAPictureOrOnlyAnIconStillGivesItsContract() {
        // Robolectric supplies the application passed to the mapper as its context.
        val mapper = StartReadingResponseMapper(DateFormatter(), ApplicationProvider.getApplicationContext<Application>())
        // The two lists after the contracts are left empty; only the contracts are under test.
        val read = StartReadingResponse.Success(MaterializedContractsDto(listOf(
            contract("Navigo Mois", ResourceDto("Image", "img_ticketing_month")),
            contract("Navigo Semaine", ResourceDto("Icon", "ic_ticketing_week"))
        ), emptyList(), emptyList()))

        // The cast fails the test if the mapper returns anything but Success.
        val contracts = (mapper.toContractsResult(read) as ContractsResult.Success).contracts

        // A resource of type Image sets only the picture and one of type Icon sets only the icon.
        // Each contract keeps its input position, and the kind it lacks maps to Unknown.
        assertEquals(listOf("Navigo Mois" to (IconType.Unknown to ImageType.Month), "Navigo Semaine" to (IconType.Week to ImageType.Unknown)),
            contracts.map { it.title to (it.iconType to it.imageType) })
    }
}
